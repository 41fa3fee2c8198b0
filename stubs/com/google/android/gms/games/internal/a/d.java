// Stand-in for Google Play games' result of an achievement update.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

final class d implements com.google.android.gms.games.achievement.c {
    private final Status status;

    d(c call, Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
