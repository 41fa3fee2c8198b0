package com.lorrovel.mobile.traveler208.manager;

import com.google.android.gms.games.c_2;

/**
 * Google Play games leaderboards, one per world, used only while signed in.
 */
public class Leaderboards {
    /** Worlds 0 Earth, 1 Lava and 2 Space. */
    private static final String[] IDS = {"YOUR_LEADERBOARD_ID_1", "YOUR_LEADERBOARD_ID_2", "YOUR_LEADERBOARD_ID_3"};

    public static void submitScore(int world, int score) {
        if (SignInManager.isSignedIn()) {
            c_2.a(SignInManager.getApiClient()).submitScore(IDS[world], score);
        }
    }

    public static void showLeaderboard(int world) {
        showLeaderboardById(IDS[world]);
    }

    public static void showLeaderboardById(String id) {
        if (SignInManager.isSignedIn()) {
            SceneManager.activity.startActivity(c_2.a(SignInManager.getApiClient()).getLeaderboardIntent(id));
        }
    }
}
