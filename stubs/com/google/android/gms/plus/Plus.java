// Stand-in for Google+'s entry point: the Plus API and its sign-in scope.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.g;

public final class Plus {
    public static final g API = new e();
    public static final Scope SCOPE_PLUS_LOGIN = new Scope("https://www.googleapis.com/auth/plus.login");
}
