// Stand-in for Google Play services' ConnectionCallbacks.
package com.google.android.gms.common.api;

public interface q {
    void onConnected();
}
