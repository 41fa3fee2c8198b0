// Stand-in for Google Play games' base of a call made through the API client.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.y;
import com.google.android.gms.games.internal.GamesClient;

public abstract class f {
    private final n client;

    protected f(n client) {
        this.client = client;
    }

    /** Does the call with the signed-in player's games client; the API client runs it only while connected. */
    public Status run() {
        return call(c_2.a(client));
    }

    protected abstract Status call(GamesClient games);

    /** The call's result for a status. */
    public abstract y b(Status status);
}
