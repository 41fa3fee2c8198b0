/*
 * Abstract base on f that keeps an achievement id and turns a Status into a result by wrapping it,
 * with this instance, in a new d.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.y;

abstract class c extends com.google.android.gms.games.f {
    private final String a;

    public c(String achievementId, com.google.android.gms.common.api.n googleApiClient) {
        super(googleApiClient);
        this.a = achievementId;
    }

    public com.google.android.gms.games.achievement.c a(Status status) {
        return new d(this, status);
    }

    @Override
    public y b(Status status) {
        // b only forwards to a, so a subclass that overrides a changes both.
        return this.a(status);
    }
}
