// Stand-in for Unity Ads: fetches a video ad and plays it, reporting each step to the listener on the main thread.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {
    private static final String TAG = "UnityAds";

    private static Activity activity;
    private static IUnityAdsListener listener;
    private static boolean fetched;

    public static void init(Activity activity, String gameId, final IUnityAdsListener listener) {
        UnityAds.activity = activity;
        UnityAds.listener = listener;
        fetched = false;
        Log.i(TAG, "init for game " + gameId + ", fetching ads");
        // Fetch always succeeds on the next main-loop turn; real Unity Ads may report
        // onFetchFailed.
        post(new Runnable() {
            @Override
            public void run() {
                fetched = true;
                Log.i(TAG, "fetch completed");
                listener.onFetchCompleted();
            }
        });
    }

    /** Points the ads at the activity that shows them now. */
    public static void changeActivity(Activity activity) {
        UnityAds.activity = activity;
    }

    public static boolean canShow() {
        return fetched;
    }

    public static boolean show() {
        if (!canShow()) {
            return false;
        }
        Log.i(TAG, "video ad shown over " + activity.getLocalClassName());
        final IUnityAdsListener shownTo = listener;
        // Plays no video, unlike Unity Ads: every callback fires at once, never skipped.
        post(new Runnable() {
            @Override
            public void run() {
                shownTo.onShow();
                shownTo.onVideoStarted();
                shownTo.onVideoCompleted("video", false);
                shownTo.onHide();
                Log.i(TAG, "video ad completed");
            }
        });
        return true;
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
