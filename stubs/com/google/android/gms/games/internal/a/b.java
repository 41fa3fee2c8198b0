// Stand-in for Google Play games' unlock-achievement call.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.n;
import com.google.android.gms.games.internal.GamesClient;

final class b extends c {
    private final String id;

    b(a achievements, String id, n client, String sameId) {
        super(id, client);
        this.id = sameId;
    }

    @Override
    protected Status call(GamesClient games) {
        return games.unlockAchievement(id);
    }
}
