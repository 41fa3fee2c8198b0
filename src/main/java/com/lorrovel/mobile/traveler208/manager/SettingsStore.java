package com.lorrovel.mobile.traveler208.manager;

/**
 * Every call opens a fresh Preferences, so values are not cached here. Defaults are sound on,
 * tutorial not viewed and no Google+ interest.
 */
public class SettingsStore {
    public static boolean isSoundOn() {
        Preferences preferences = new Preferences();
        return preferences.getBoolean2("SOUND_ON_OR_OFF", true);
    }

    public static boolean isTutorialViewed() {
        Preferences preferences = new Preferences();
        return preferences.getBoolean2("VIEWED_TUTORIAL", false);
    }

    public static void setTutorialViewed(boolean viewed) {
        new Preferences().setBoolean("VIEWED_TUTORIAL", viewed);
    }

    public static boolean isGooglePlusInterested() {
        Preferences preferences = new Preferences();
        return preferences.getBoolean2("INTERESTED_IN_GOOGLE_PLUS", false);
    }

    public static void setGooglePlusInterested() {
        new Preferences().setBoolean("INTERESTED_IN_GOOGLE_PLUS", true);
    }

    /**
     * UNLOCKED_WORLDS is a comma-separated list of world numbers, and "" means none. A null world
     * throws NullPointerException.
     */
    public static boolean isWorldUnlocked(Integer world) {
        boolean exists = false;
        Preferences preferences = new Preferences();
        String unlocked = preferences.getString2("UNLOCKED_WORLDS", "");
        if(!unlocked.equals("")) {
            String[] unlockedArray = unlocked.split(",");
            for(int i=0; i<unlockedArray.length; i++) {
                // Entries are trimmed before comparing, so "0, 2" still matches world 2.
                if(world.toString().equals(unlockedArray[i].trim())) {
                    return true;
                }
            }
        }

        return exists;
    }

    /**
     * Appends the world if it is absent. For example, "0,2" plus world 1 gives "0,2,1", while
     * world 2 leaves "0,2" unchanged.
     */
    public static void unlockWorld(Integer world) {
        String worldString = world.toString();
        boolean exists = false;
        Preferences preferences = new Preferences();
        String unlocked = preferences.getString2("UNLOCKED_WORLDS", "");
        if(!unlocked.equals("")) {
            String[] unlockedArray = unlocked.split(",");

            for(int i=0; i<unlockedArray.length; i++) {
                if(worldString.equals(unlockedArray[i].trim())) {
                    exists = true;
                }
            }
        }

        if(!exists) {
            unlocked = unlocked.equals("") ? worldString : unlocked + ","+worldString;
        }

        // Written even when nothing changed.
        preferences.setString("UNLOCKED_WORLDS", unlocked);
    }
}
