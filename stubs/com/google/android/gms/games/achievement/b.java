// Stand-in for Google Play games' Achievements API.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.n;

public interface b {
    /** The Intent that opens the signed-in player's achievements screen. */
    Intent a(n client);

    /** Unlocks the achievement for the signed-in player. */
    void a(n client, String id);
}
