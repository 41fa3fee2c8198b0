package com.lorrovel.mobile.traveler208.manager;

import com.lorrovel.mobile.traveler208.GameActivity;
import com.unity3d.ads.android.UnityAds;

/**
 * Unity Ads: a video ad shows at the end of a run once one is loaded, unless ads are blocked (the
 * premium item removes them).
 */
public class AdManager {
    private static final String GAME_ID = "1000000";

    private static boolean loaded = false;
    private static boolean blocked = false;

    /**
     * The activity is the ads' listener, so a finished fetch comes back through onAdLoaded.
     */
    public static void initAds(GameActivity activity) {
        loaded = false;
        UnityAds.init(activity, GAME_ID, activity);
    }

    public static void onAdLoaded() {
        loaded = true;
    }

    public static void onAdLoadFailed() {
        loaded = false;
    }

    public static void onAdsBlocked() {
        blocked = true;
    }

    public static void showAdIfReady() {
        if (loaded && !blocked && UnityAds.canShow()) {
            UnityAds.show();
        }
    }
}
