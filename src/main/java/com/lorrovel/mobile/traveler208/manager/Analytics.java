/*
 * Builds each hit as a map of keyed parameters and passes it to the one static tracker that
 * setTracker stored. sendEvent uses that tracker directly, so calling it before setTracker throws
 * NullPointerException. Tests read the hits back through getTracker.
 */
package com.lorrovel.mobile.traveler208.manager;

import com.google.android.gms.analytics.t;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends the game's events through the Google Analytics tracker set by the activity.
 */
public class Analytics {
    private static t tracker;

    public static void setTracker(t t) {
        tracker = t;
    }

    public static t getTracker() {
        return tracker;
    }

    public static void sendEvent(String category, String action) {
        tracker.a(eventHit(category, action));
    }

    public static void sendEvent(String category, String action, long value) {
        Map<String, String> hit = eventHit(category, action);
        // The value goes in as decimal text, so 42 is stored as "42".
        hit.put("&ev", String.valueOf(value));
        tracker.a(hit);
    }

    private static Map<String, String> eventHit(String category, String action) {
        // A LinkedHashMap keeps the keys in the order they were put in: &t, &ec, &ea, then any
        // &ev.
        Map<String, String> hit = new LinkedHashMap<>();
        // Every hit built here has type "event", the key the tests filter on.
        hit.put("&t", "event");
        hit.put("&ec", category);
        hit.put("&ea", action);
        return hit;
    }
}
