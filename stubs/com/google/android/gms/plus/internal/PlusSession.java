// Stand-in for Google+'s session: who is signed in, with which scopes, for which app.
package com.google.android.gms.plus.internal;

import java.util.Arrays;

public class PlusSession {
    private final String accountName;
    private final String[] scopes;
    private final String callingPackage;

    /**
     * Ignores all but account, scopes and package; the real session keeps them.
     */
    public PlusSession(String accountName, String[] scopes, String[] visibleActions, String[] requiredFeatures,
            String packageForAuth, String callingPackage, String applicationName, PlusCommonExtras extras) {
        this.accountName = accountName;
        this.scopes = scopes;
        this.callingPackage = callingPackage;
    }

    @Override
    public String toString() {
        return accountName + " " + Arrays.toString(scopes) + " for " + callingPackage;
    }
}
