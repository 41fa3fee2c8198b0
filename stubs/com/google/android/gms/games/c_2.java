// Stand-in for Google Play games' entry point: the Games API, its scope, the Achievements API and the games client.
package com.google.android.gms.games;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.internal.u;
import com.google.android.gms.games.internal.GamesClient;

public final class c_2 {
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");

    public static final com.google.android.gms.games.achievement.b ACHIEVEMENTS =
            new com.google.android.gms.games.internal.a.a();

    public static final g API = new g() {
        @Override
        public int a() {
            return 1;
        }

        @Override
        public h a(Context context, Looper looper, u settings, Object options, q callbacks, r failedListener) {
            return new GamesClient(settings.b(), callbacks);
        }
    };

    /** The games client of a connected API client. */
    public static GamesClient a(n client) {
        return (GamesClient) client.getClient(API);
    }
}
