/*
 * Implements the achievement interface b. One overload returns the Intent from w() on what c_2.a
 * gives for the client; the other hands the client a new b.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;

import com.google.android.gms.games.c_2;

public final class a implements com.google.android.gms.games.achievement.b {
    @Override
    public Intent a(com.google.android.gms.common.api.n client) {
        return c_2.a(client).w();
    }

    @Override
    public void a(com.google.android.gms.common.api.n client, String id) {
        // The id goes to the b constructor twice, with this instance and the client.
        client.a(new b(this, id, client, id));
    }
}
