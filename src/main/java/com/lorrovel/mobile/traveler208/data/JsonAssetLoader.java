/*
 * Reads a text asset through SceneManager.context's asset manager, joins its lines and parses the
 * result into the protected json field, which subclass constructors read right after super(). On
 * an IOException or JSONException the stack trace is printed and json is left null.
 */
package com.lorrovel.mobile.traveler208.data;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsonAssetLoader: Abstract class for extending loaders for assets using JSON data
 */
public abstract class JsonAssetLoader {	
	
	protected JSONObject json;
	
	public JsonAssetLoader(String uri) {
		try {
			InputStream is = SceneManager.context.getAssets().open(uri);
			String file_content = JsonAssetLoader.readStream(is);
			
			json = new JSONObject(file_content);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns whatever text was read before any IOException, which may be an empty string, and
	 * closes the stream in every case.
	 */
	public static String readStream(InputStream is) {
	    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	    
	    StringBuilder sb = new StringBuilder();
	    String line = null;
	    try {
	        while ((line = reader.readLine()) != null) {
	            // Each line gets "\n" appended, so the result always ends in a newline when the
	            // asset has any lines.
	            sb.append(line + "\n");
	        }
	    } catch (IOException e) {
	        e.printStackTrace();
	    } finally {
	        try {
	            is.close();
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	    }
	    return sb.toString();
	}

}
