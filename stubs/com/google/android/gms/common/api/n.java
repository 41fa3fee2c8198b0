// Stand-in for Google Play services' GoogleApiClient: connects each API's client for one account.
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.internal.u;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class n implements q, r {
    private static final String TAG = "GoogleApiClient";

    private final Context context;
    private final u settings;
    private final g[] apis;
    private final q callbacks;
    private final Map<g, h> clients = new LinkedHashMap<>();
    private int waiting;
    private boolean connected;

    public n(Context context, Account account, Set<Scope> scopes, q callbacks, g... apis) {
        this.context = context;
        this.settings = new u(account, scopes);
        this.apis = apis;
        this.callbacks = callbacks;
    }

    /**
     * Builds each API's client through its builder, then connects them; the callbacks hear once all
     * are connected.
     */
    public void connect() {
        waiting = apis.length;
        for (g api : apis) {
            clients.put(api, api.a(context, Looper.getMainLooper(), settings, null, this, this));
        }
        for (h client : clients.values()) {
            client.connect();
        }
    }

    @Override
    public void onConnected() {
        if (--waiting == 0) {
            connected = true;
            callbacks.onConnected();
        }
    }

    public void disconnect() {
        connected = false;
        clients.clear();
    }

    public boolean isConnected() {
        return connected;
    }

    public h getClient(g api) {
        return clients.get(api);
    }

    /**
     * Runs a games call; while not connected it is answered with SIGN_IN_REQUIRED.
     */
    public y a(com.google.android.gms.games.f call) {
        if (connected) {
            return call.b(call.run());
        }
        y result = call.b(new Status(Status.SIGN_IN_REQUIRED));
        Log.w(TAG, "call while not connected: " + result.getStatus());
        return result;
    }
}
