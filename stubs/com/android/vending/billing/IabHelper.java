// Stand-in for the Play Store's in-app billing helper: the store's record of what the player paid for, and a purchase flow that pays only for what that record holds.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {
    private static final String TAG = "InAppBilling";

    /** The store's record of the items paid for; only setOwned adds to it. */
    private static final Set<String> paid = new HashSet<>();

    private final Set<String> inventory = new HashSet<>();
    private boolean setUp;
    private String purchaseSku;
    private int purchaseRequestCode;
    private Runnable onPurchased;

    /** Marks an item as paid for in the store's record, or clears it (a test's own call). */
    public static void setOwned(String sku, boolean owned) {
        if (owned) {
            paid.add(sku);
        } else {
            paid.remove(sku);
        }
    }

    public void startSetup() {
        setUp = true;
        Log.i(TAG, "billing set up");
    }

    public boolean isSetUp() {
        return setUp;
    }

    /** Reads the items the player owns from the store's record. */
    public void queryInventory() {
        inventory.clear();
        inventory.addAll(paid);
        Log.i(TAG, "inventory: owned " + inventory);
    }

    public boolean isOwned(String sku) {
        return inventory.contains(sku);
    }

    /** Starts the store's purchase screen for a result; onPurchased runs once the item is paid for. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, Runnable onPurchased) {
        purchaseSku = sku;
        purchaseRequestCode = requestCode;
        this.onPurchased = onPurchased;
        Log.i(TAG, "purchase of " + sku + " started");
        activity.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku),
                requestCode);
    }

    /**
     * Takes the purchase screen's result; false when it is not this helper's purchase. The item is
     * owned only when the screen answered OK and the store's record holds the payment.
     */
    public boolean a(int requestCode, int resultCode, Intent data) {
        if (purchaseSku == null || requestCode != purchaseRequestCode) {
            return false;
        }
        String sku = purchaseSku;
        Runnable done = onPurchased;
        purchaseSku = null;
        onPurchased = null;
        if (resultCode == Activity.RESULT_OK && paid.contains(sku)) {
            inventory.add(sku);
            Log.i(TAG, "purchase of " + sku + " completed");
            done.run();
        } else {
            Log.i(TAG, "purchase of " + sku + " not paid (result " + resultCode + ")");
        }
        return true;
    }

    public void dispose() {
        setUp = false;
        purchaseSku = null;
        onPurchased = null;
        Log.i(TAG, "billing disposed");
    }
}
