/*
 * Client-side IInterface pairing a remote IBinder with its descriptor; asBinder returns that same
 * binder, so the proxy can go wherever an IInterface is needed.
 */
package com.raltevo.android.vhbuildertools.binder;

import android.os.IBinder;
import android.os.IInterface;

public class InterfaceProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public InterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
