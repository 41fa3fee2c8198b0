// Stand-in for Google Analytics' entry point: hands out trackers.
package com.google.android.gms.analytics;

import android.content.Context;

public class l {
    public static l a(Context context) {
        return new l();
    }

    /** A tracker for the property with that tracking id. */
    public t a(String trackingId) {
        return new t(trackingId);
    }
}
