/*
 * Loads "worlds.json", keeps each entry of its "worlds" array in worlds, and turns entries into
 * Stage objects: loadWorlds builds every stage and loadWorld builds one by index. Both fill the
 * same fields from the same keys, and a stage's type is its position in the array. On a
 * JSONException the trace is printed and null is returned.
 */
package com.lorrovel.mobile.traveler208.data.loader;

import com.lorrovel.mobile.traveler208.data.JsonAssetLoader;
import com.lorrovel.mobile.traveler208.level.Stage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WorldLoader: Loads world configurations for all stages
 */
public class WorldLoader extends JsonAssetLoader {
	
	JSONObject[] worlds;
	
	public WorldLoader(){
		super("worlds.json");
		try {
			// Load up generic data for all worlds
			JSONArray worlds_array = json.getJSONArray("worlds");
			// If "worlds" is missing, the JSONException is caught and worlds stays null.
			worlds = new JSONObject[worlds_array.length()];
			for(int i = 0; i < worlds_array.length(); i++) {
				worlds[i] = worlds_array.getJSONObject(i);
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public Stage[] loadWorlds(){
		Stage[] stage_array;
		try {
			stage_array = new Stage[worlds.length];
			for(int i = 0; i < worlds.length; i++) {
				JSONObject world = worlds[i];
				// "platforms" is copied into a String array that becomes the stage's platform names.
				JSONArray plat_types = world.getJSONArray("platforms");
				String[] platform_types = new String[plat_types.length()];
				for(int t = 0; t < plat_types.length(); t++) {
					platform_types[t] = plat_types.getString(t);
				}
				
				stage_array[i] = new Stage();
				// Type comes from array order, so the order of entries in worlds.json decides
				// which case GameScene's switch on 0, 1 and 2 takes.
				stage_array[i].setType(i);
				stage_array[i].setName(world.getString("name"));
				stage_array[i].setLabel(world.getString("description"));
				stage_array[i].setStartPlatform(world.getString("start_platform"));
				stage_array[i].setPlatformNames(platform_types);
				stage_array[i].setIcon(world.getString("planet"));
				stage_array[i].setUnlockScore(world.getInt("unlock_score_needed"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A single entry with a missing or mistyped key discards the whole array, not only
			// that stage.
			stage_array = null;
		}
		return stage_array;
	}
	public Stage loadWorld(int index){
		Stage stage;
		try {
				// An index outside the array throws ArrayIndexOutOfBoundsException, which the
				// JSONException catch does not handle.
				JSONObject world = worlds[index];
				
				stage = new Stage();
				JSONArray plat_types = world.getJSONArray("platforms");
				String[] platform_types = new String[plat_types.length()];
				for(int t = 0; t < plat_types.length(); t++) {
					platform_types[t] = plat_types.getString(t);
				}
				stage.setType(index);
				stage.setName(world.getString("name"));
				stage.setLabel(world.getString("description"));
				stage.setPlatformNames(platform_types);
				stage.setStartPlatform(world.getString("start_platform"));
				stage.setIcon(world.getString("planet"));
				stage.setUnlockScore(world.getInt("unlock_score_needed"));
		} catch (JSONException e) {
			e.printStackTrace();
			stage = null;
		}
		return stage;
	}

}
