package com.raltevo.android.vhbuildertools.wrapper;

import com.raltevo.android.vhbuildertools.remoteobject.RemoteObject;

/**
 * The common module's name for {@link RemoteObject} (Play services' IObjectWrapper): a local object handed across
 * the binder; {@link com.raltevo.android.vhbuildertools.remoteobject.RemoteObjectWrapper} makes them.
 */
public interface WrappedObject extends RemoteObject {
}
