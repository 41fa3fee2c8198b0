// Stand-in for Google Play services' Api.Client: one API's client inside the API client.
package com.google.android.gms.common.api;

public interface h {
    /** Connects, then reports through the connection callbacks it was built with. */
    void connect();
}
