// Stand-in for Google Analytics' Tracker: a sent hit is kept and written to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class t {
    private static final String TAG = "GoogleAnalytics";

    private final Map<String, String> fields = new LinkedHashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    t(String trackingId) {
        fields.put("&tid", trackingId);
    }

    /** Advertising id collection on or off. */
    public void a(boolean enabled) {
        fields.put("&ate", enabled ? "1" : "0");
    }

    /** The screen name that later hits carry. */
    public void a(String screenName) {
        fields.put("&cd", screenName);
    }

    /** Sends a hit: the tracker's fields with the hit's own. */
    public void a(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<>(fields);
        hit.putAll(params);
        hits.add(hit);
        Log.i(TAG, "hit " + hit);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
