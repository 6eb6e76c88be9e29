package com.raltevo.android.vhbuildertools.deferred;

/** The maps module's name for {@link com.raltevo.android.vhbuildertools.remoteobject.RemoteObject}. */
public interface RemoteObject extends com.raltevo.android.vhbuildertools.remoteobject.RemoteObject {
}
