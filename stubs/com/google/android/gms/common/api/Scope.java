// Stand-in for Google Play services' Scope: an OAuth scope the sign-in asks for.
package com.google.android.gms.common.api;

public final class Scope {
    public final String name;

    public Scope(String name) {
        this.name = name;
    }
}
