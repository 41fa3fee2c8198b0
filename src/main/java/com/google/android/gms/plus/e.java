/*
 * Builds the client object for the Plus API entry. The generic overload casts the options to f and
 * forwards to the typed one. That one replaces null options with a new f, then constructs a
 * PlusSession from the name of settings.b(), ch.a of settings.e(), the options' b entries as a
 * String array, and the context package name twice.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.b.ch;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.internal.u;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.PlusSession;

final class e extends com.google.android.gms.common.api.g {
    @Override
    public int a() {
        return 2;
    }

    @Override
    public com.google.android.gms.common.api.h a(Context context, Looper looper, u settings, Object options, q callbacks, r failedListener) {
        // Options of any type other than f make this cast throw a ClassCastException.
        return this.a(context, looper, settings, (f) options, callbacks, failedListener);
    }

    public com.google.android.gms.plus.internal.g a(Context context, Looper looper, u settings, f options, q callbacks, r failedListener) {
        if(options == null) {
            options = new f();
        }

        return new com.google.android.gms.plus.internal.g(context, looper, settings, new PlusSession(settings.b().name, ch.a(settings.e()), (String[]) options.b.toArray(new String[0] ), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras()), callbacks, failedListener);
    }
}
