/*
 * Holds an IBinder and returns it from asBinder, the single method IInterface requires; subclasses
 * such as AuthServiceClientProxy pass their binder in.
 */
package com.raltevo.android.vhbuildertools.auth4;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
