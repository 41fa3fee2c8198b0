// Stand-in for Google Play services' Api.ClientBuilder: builds one API's client for the API client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.u;

public abstract class g {
    /** The API's priority. */
    public abstract int a();

    public abstract h a(Context context, Looper looper, u settings, Object options, q callbacks, r failedListener);
}
