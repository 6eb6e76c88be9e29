package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IBinder;

import com.raltevo.android.vhbuildertools.ipc.BaseProxy;

/** Proxy to a marker on the remote map. */
public final class RemoteMapObjectProxy extends BaseProxy implements RemoteMapObject {

    public RemoteMapObjectProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
