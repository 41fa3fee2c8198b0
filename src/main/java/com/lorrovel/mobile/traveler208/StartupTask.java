package com.lorrovel.mobile.traveler208;

import android.os.Build;

import com.lorrovel.mobile.traveler208.manager.AdManager;
import com.lorrovel.mobile.traveler208.manager.SceneManager;

/**
 * Runs with the billing manager set up in GameActivity.onCreate.
 */
class StartupTask implements Runnable {
	
	final GameActivity owner;
	/**
	 * GameActivity passes the same instance for owner and activity.
	 */
	final GameActivity activity;
	
	StartupTask(GameActivity owner, GameActivity activity){
		this.owner = owner;
		this.activity = activity;
	}
	
	/**
	 * Blocks ads first for a premium user, then initialises ads on API 17+. Build.VERSION.SDK is a
	 * string, so it is parsed before the comparison.
	 */
	@Override
	public void run() {
		// Ensure ads are removed before trying to init
		if(SceneManager.billing.isHelperReady()){
			// If the helper is not ready, isPremium is not consulted and onAdsBlocked is not
			// called.
			if(SceneManager.billing.isPremium()) {
				AdManager.onAdsBlocked();
			}
		}
		// Ads are only initialised on Android 4.2 (API 17) and above
		if(Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.JELLY_BEAN_MR1){
			// Init Ads
			AdManager.initAds(activity);
		}
	}

}
