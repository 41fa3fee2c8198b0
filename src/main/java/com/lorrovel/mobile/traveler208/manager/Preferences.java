/*
 * Reads and writes typed values in one private SharedPreferences file named "settings". Getters
 * return the given default when the key is absent, and each setter commits its one change with
 * apply, which writes asynchronously.
 */
package com.lorrovel.mobile.traveler208.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's settings, kept in the app's SharedPreferences so that they outlive a restart.
 */
public class Preferences {
    /**
     * The initializer reads SceneManager.context, so a Preferences can only be built once that
     * context is set.
     */
    private final SharedPreferences preferences = SceneManager.context.getSharedPreferences("settings", Context.MODE_PRIVATE);

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
