package com.raltevo.android.vhbuildertools.remoteobject;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Play services' ObjectWrapper: a local object passed to the remote module as a binder, which hands it back
 * unchanged; {@link #unwrap} recovers the object.
 */
public final class RemoteObjectWrapper<T> extends Binder implements com.raltevo.android.vhbuildertools.wrapper.WrappedObject {

    private final T wrapped;

    private RemoteObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, com.raltevo.android.vhbuildertools.deferred.RemoteObjectStub.DESCRIPTOR);
    }

    public static <T> RemoteObjectWrapper<T> wrap(T object) {
        return new RemoteObjectWrapper<>(object);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The object inside {@code remoteObject}: one wrapped here, or one wrapped by the real library's ObjectWrapper.
     * A binder from another process holds no local object and throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(RemoteObject remoteObject) {
        if (remoteObject instanceof RemoteObjectWrapper) {
            return ((RemoteObjectWrapper<T>) remoteObject).wrapped;
        }
        IBinder binder = remoteObject.asBinder();
        IInterface local = binder == null ? null
                : binder.queryLocalInterface(com.raltevo.android.vhbuildertools.deferred.RemoteObjectStub.DESCRIPTOR);
        if (local instanceof RemoteObjectWrapper) {
            return ((RemoteObjectWrapper<T>) local).wrapped;
        }
        return (T) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }
}
