package com.lorrovel.mobile.traveler208.manager;

import com.google.android.gms.common.api.n;

/**
 * Google Play games sign-in, through the activity's sign-in helper (SceneManager.signInHelper).
 */
public class SignInManager {
    /** Runs once the sign-in that the player asked for succeeds. */
    private static Runnable onSignedIn;

    public static boolean isSignedIn() {
        return SceneManager.signInHelper != null && SceneManager.signInHelper.isSignedIn();
    }

    /**
     * A sign-in that the player asked for; the task runs once signed in.
     */
    public static void signIn(Runnable task) {
        onSignedIn = task;
        SceneManager.signInHelper.beginUserInitiatedSignIn();
    }

    public static void onSignInSucceeded() {
        Runnable task = onSignedIn;
        onSignedIn = null;
        if (task != null) {
            task.run();
        }
    }

    public static void onSignInFailed() {
        onSignedIn = null;
    }

    /**
     * The signed-in player's Google API client.
     */
    static n getApiClient() {
        return SceneManager.signInHelper.getApiClient();
    }
}
