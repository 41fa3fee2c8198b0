/*
 * Holds one analytics tracker for the app. getTracker creates it on the first call from l.a(this)
 * with a fixed tracking id and calls a(true) on it. Later calls return the same instance.
 */
package com.lorrovel.mobile.traveler208;

import android.app.Application;

import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.t;

/**
 @description Application that provides the Google Analytics tracker
 */
public class Traveler208Application extends Application {
    // ===========================================================
    // Fields
    // ===========================================================

    private t tracker;

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    synchronized public t getTracker() {
        // The method is synchronized, so two threads making the first call at once still create
        // only one tracker.
        if (tracker == null) {
            // Obtain the shared Tracker instance
            l analytics = l.a(this);
            tracker = analytics.a("UA-00000000-1");
            tracker.a(true);
        }

        return tracker;
    }
}
