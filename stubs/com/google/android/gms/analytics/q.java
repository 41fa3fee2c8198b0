// Stand-in for Google Analytics' HitBuilders.ScreenViewBuilder.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class q {
    public Map<String, String> a() {
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("&t", "screenview");
        return hit;
    }
}
