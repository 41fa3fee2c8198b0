package com.lorrovel.mobile.traveler208.manager;

import com.android.vending.billing.IabHelper;

/**
 * In-app billing of the one premium item, which removes the ads and unlocks every world.
 */
public class BillingManager {
    public static final String SKU_PREMIUM = "premium";

    /** GameActivity.onActivityResult hands this request's result to the helper. */
    public static final int PURCHASE_REQUEST = 12001;

    public IabHelper helper;

    /**
     * Sets the helper up and reads what the player owns, then runs the task.
     */
    public void runOrRequestPurchase(Runnable task) {
        helper = new IabHelper();
        helper.startSetup();
        helper.queryInventory();
        task.run();
    }

    public boolean isHelperReady() {
        return helper != null && helper.isSetUp();
    }

    public boolean isPremium() {
        return helper != null && helper.isOwned(SKU_PREMIUM);
    }

    /**
     * Starts the purchase of the premium item; once it is bought the ads are blocked.
     */
    public void purchaseRemoveAds() {
        helper.launchPurchaseFlow(SceneManager.activity, SKU_PREMIUM, PURCHASE_REQUEST, new Runnable() {
            @Override
            public void run() {
                AdManager.onAdsBlocked();
            }
        });
    }

    public void destroyHelper() {
        if (helper != null) {
            helper.dispose();
            helper = null;
        }
    }
}
