// Stand-in for Google Play services' OnConnectionFailedListener (no client fails once an account is chosen).
package com.google.android.gms.common.api;

public interface r {
}
