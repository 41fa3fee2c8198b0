// Stand-in for AndEngine's ScreenOrientation.
package org.andengine.b.c;

import android.content.pm.ActivityInfo;

public enum f {
    /**
     * AndEngine has three more orientations.
     */
    PORTRAIT_FIXED(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    public final int requestedOrientation;

    f(int requestedOrientation) {
        this.requestedOrientation = requestedOrientation;
    }
}
