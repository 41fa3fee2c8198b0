package com.lorrovel.mobile.traveler208.manager;

import com.google.android.gms.games.c_2;

/**
 * Google Play games achievements, unlocked and shown only while signed in.
 */
public class Achievements {
    /** Stars collected in one run that unlock ACHIEVEMENT_ID_STARS_n. */
    private static final int[] STARS = {10, 25, 50};
    /** Minutes played in one run that unlock ACHIEVEMENT_ID_MINUTES_n. */
    private static final int[] MINUTES = {1, 5, 10};

    public static void unlockAchievement(String id) {
        if (SignInManager.isSignedIn()) {
            c_2.ACHIEVEMENTS.a(SignInManager.getApiClient(), id);
        }
    }

    public static void unlockDistanceAchievement(int score) {
        for (int stars : STARS) {
            if (score >= stars) {
                unlockAchievement("ACHIEVEMENT_ID_STARS_" + stars);
            }
        }
    }

    public static void unlockTimeAchievement(int minutes) {
        for (int needed : MINUTES) {
            if (minutes >= needed) {
                unlockAchievement("ACHIEVEMENT_ID_MINUTES_" + needed);
            }
        }
    }

    public static void showAchievements() {
        if (SignInManager.isSignedIn()) {
            SceneManager.activity.startActivity(c_2.ACHIEVEMENTS.a(SignInManager.getApiClient()));
        }
    }
}
