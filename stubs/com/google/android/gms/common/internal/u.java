// Stand-in for Google Play services' ClientSettings: the account and scopes every API's client is built with.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class u {
    private final Account account;
    private final Set<Scope> scopes;

    public u(Account account, Set<Scope> scopes) {
        this.account = account;
        this.scopes = scopes;
    }

    public Account b() {
        return account;
    }

    public Set<Scope> e() {
        return scopes;
    }
}
