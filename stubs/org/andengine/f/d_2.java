// Stand-in for the Google Play games sign-in helper that the engine's activity base holds.
package org.andengine.f;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.q;
import com.google.android.gms.games.c_2;
import com.google.android.gms.plus.Plus;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Signs the player in to Google Play games and Google+ with the device's Google account: on start
 * when asked to, or when the player asks, once the player has chosen the account on the screen
 * started for a result. Success calls the activity's m(), failure its l().
 */
public class d_2 implements q {
    private static final String TAG = "GoogleSignIn";
    private static final int CHOOSE_ACCOUNT_REQUEST = 9001;

    private final org.andengine.e.a.a activity;
    private boolean signInOnStart;
    private n client;

    public d_2(org.andengine.e.a.a activity, boolean signInOnStart) {
        this.activity = activity;
        this.signInOnStart = signInOnStart;
    }

    public void onStart() {
        if (signInOnStart) {
            signIn();
        }
    }

    public void onStop() {
        if (client != null) {
            client.disconnect();
            client = null;
        }
    }

    /** A sign-in the player asked for: the account is chosen on a screen that answers a result. */
    public void beginUserInitiatedSignIn() {
        if (accounts().length == 0) {
            signIn();
            return;
        }
        activity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null,
                new String[]{"com.google"}, null, null, null, null), CHOOSE_ACCOUNT_REQUEST);
    }

    /** The account screen's answer; once signed in, later starts sign in by themselves. */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode != CHOOSE_ACCOUNT_REQUEST) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            signInOnStart = true;
            signIn();
        } else {
            Log.i(TAG, "sign-in cancelled");
            activity.l();
        }
    }

    private Account[] accounts() {
        return AccountManager.get(activity).getAccountsByType("com.google");
    }

    public boolean isSignedIn() {
        return client != null && client.isConnected();
    }

    public n getApiClient() {
        return client;
    }

    private void signIn() {
        Account[] accounts = accounts();
        if (accounts.length == 0) {
            Log.i(TAG, "sign-in failed: no Google account on the device");
            signInOnStart = false;
            activity.l();
            return;
        }
        client = new n(activity, accounts[0], new LinkedHashSet<Scope>(Arrays.asList(c_2.SCOPE_GAMES,
                Plus.SCOPE_PLUS_LOGIN)), this, c_2.API, Plus.API);
        client.connect();
    }

    @Override
    public void onConnected() {
        activity.m();
    }
}
