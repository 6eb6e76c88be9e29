/*
 * Wraps an auth service binder in a BinderProxy, passing the auth service descriptor string to its
 * constructor.
 */
package com.raltevo.android.vhbuildertools.auth4;

import android.os.IBinder;

public final class AuthServiceClientProxy extends BinderProxy {
    public AuthServiceClientProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}
