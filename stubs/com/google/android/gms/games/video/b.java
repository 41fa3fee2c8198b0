// Stand-in for Google Play games' Videos API (the game uses none of it).
package com.google.android.gms.games.video;

public interface b {
}
