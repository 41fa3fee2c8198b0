// Stand-in for Google+'s client: connects the player's Plus session.
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.internal.u;

public class g implements h {
    private static final String TAG = "GooglePlus";

    private final PlusSession session;
    private final q callbacks;

    public g(Context context, Looper looper, u settings, PlusSession session, q callbacks, r failedListener) {
        this.session = session;
        this.callbacks = callbacks;
    }

    /**
     * Succeeds at once here; the real client connects asynchronously and can fail.
     */
    @Override
    public void connect() {
        Log.i(TAG, "connected: " + session);
        callbacks.onConnected();
    }
}
