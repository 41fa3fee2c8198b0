/*
 * Loads a level's JSON asset and copies its collision rectangles, difficulty, frequency, width and
 * height into fields that the getters return.
 */
package com.lorrovel.mobile.traveler208.data.loader;

import com.lorrovel.mobile.traveler208.data.JsonAssetLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LevelConfig: Contains metadata for loading assets for a level/stage
 */
public class LevelConfig extends JsonAssetLoader {
	public int[][] collisions;
	int difficulty;
	int frequency;
	int width;
	int height;
	
	public LevelConfig(String filename) throws JSONException {
		super(filename);
		
		// Configuration defaults
		difficulty = 0;
		frequency = 0;

		if(json.has("collisions")) {
			JSONArray jCollisions = json.getJSONArray("collisions");
			// One row of four ints is made per entry, and entries that are not of type "rect" or
			// have no "x" keep all zeros; if "collisions" is absent the array stays null.
			collisions = new int[jCollisions.length()][4];
			for(int i = 0; i < jCollisions.length(); i++) {
				JSONObject jCollision = jCollisions.getJSONObject(i);
				if(jCollision.getString("type").equals("rect")) {
					if(jCollision.has("x")) {
						collisions[i][0] = jCollision.getInt("x");
						// The y value is negated, so a JSON y of 120 is stored as -120.
						collisions[i][1] = jCollision.getInt("y") * -1;
						collisions[i][2] = jCollision.getInt("w");
						collisions[i][3] = jCollision.getInt("h");
					}
				}
			}
		}
		
		if(json.has("difficulty")){
			difficulty = json.getInt("difficulty");
		}
		
		if(json.has("frequency")){
			frequency = json.getInt("frequency");
		}
		

		// These keys are required: getInt throws JSONException when they are missing, and the
		// constructor passes it on.
		width = json.getInt("width");
		height = json.getInt("height");

	}
	
	public int[][] getCollisions(){
		return collisions;
	}
	
	public int getWidth(){
		return width;
	}
	
	public int getHeight(){
		return height;
	}
	
	public int getDifficulty(){
		return difficulty;
	}
	
	public int getFrequency(){
		return frequency;
	}
	

}
