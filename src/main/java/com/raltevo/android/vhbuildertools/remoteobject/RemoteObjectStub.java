/*
 * A static holder with a private constructor, whose fromBinder hands a binder to the deferred
 * package's stub and returns the RemoteObject it makes.
 */
package com.raltevo.android.vhbuildertools.remoteobject;

import android.os.IBinder;

/** The common module's name for {@link com.raltevo.android.vhbuildertools.deferred.RemoteObjectStub}. */
public final class RemoteObjectStub {

    private RemoteObjectStub() {
    }

    public static RemoteObject fromBinder(IBinder binder) {
        return com.raltevo.android.vhbuildertools.deferred.RemoteObjectStub.asInterface(binder);
    }
}
