// Stand-in for Google Play services' scope utility: turns scopes into their names.
package com.google.android.gms.b;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;

public final class ch {
    public static String[] a(Collection<Scope> scopes) {
        String[] names = new String[scopes.size()];
        int i = 0;
        for (Scope scope : scopes) {
            names[i++] = scope.name;
        }
        return names;
    }
}
