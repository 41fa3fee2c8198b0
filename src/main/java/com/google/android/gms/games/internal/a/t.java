/*
 * Implements the video interface b with no members of its own.
 */
package com.google.android.gms.games.internal.a;

public final class t implements com.google.android.gms.games.video.b {
}
