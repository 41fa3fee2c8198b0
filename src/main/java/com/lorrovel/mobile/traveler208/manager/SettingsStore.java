/*
 * Reads and writes game settings through a fresh Preferences object on each call. The defaults are
 * sound on, tutorial not viewed and the interest flag off. Unlocked worlds are kept as one
 * comma-separated string of world numbers.
 */
package com.lorrovel.mobile.traveler208.manager;

public class SettingsStore {
    public static boolean isSoundOn() {
        return new Preferences().getBoolean("SOUND_ON_OR_OFF", true);
    }

    public static boolean isTutorialViewed() {
        return new Preferences().getBoolean("VIEWED_TUTORIAL", false);
    }

    public static void setTutorialViewed(boolean viewed) {
        new Preferences().setBoolean("VIEWED_TUTORIAL", viewed);
    }

    public static boolean isGooglePlusInterested() {
        return new Preferences().getBoolean("INTERESTED_IN_GOOGLE_PLUS", false);
    }

    public static void setGooglePlusInterested() {
        new Preferences().setBoolean("INTERESTED_IN_GOOGLE_PLUS", true);
    }

    public static boolean isWorldUnlocked(Integer world) {
        Preferences preferences = new Preferences();
        String unlocked = preferences.getString("UNLOCKED_WORLDS", "");
        if(!unlocked.equals("")) {
            String[] unlockedArray = unlocked.split(",");
            for(int i=0; i<unlockedArray.length; i++) {
                // Entries are trimmed before comparing, so a stored "2, 5" still matches 5. A null
                // world throws NullPointerException.
                if(world.toString().equals(unlockedArray[i].trim())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void unlockWorld(Integer world) {
        String worldString = world.toString();
        boolean exists = false;
        Preferences preferences = new Preferences();
        String unlocked = preferences.getString("UNLOCKED_WORLDS", "");
        if(!unlocked.equals("")) {
            String[] unlockedArray = unlocked.split(",");

            for(int i=0; i<unlockedArray.length; i++) {
                if(worldString.equals(unlockedArray[i].trim())) {
                    exists = true;
                }
            }
        }

        if(!exists) {
            // Example: with "" stored, unlocking 2 gives "2", then 5 gives "2,5", and unlocking 2
            // again leaves "2,5". The string is written back even when it is unchanged.
            unlocked = unlocked.equals("") ? worldString : unlocked + ","+worldString;
        }

        preferences.setString("UNLOCKED_WORLDS", unlocked);
    }
}
