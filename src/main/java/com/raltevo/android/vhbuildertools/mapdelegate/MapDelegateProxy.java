/*
 * Wraps a binder to the remote map as a MapDelegate, handing BaseProxy that binder together with
 * the maps delegate's interface descriptor.
 */
package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IBinder;

import com.raltevo.android.vhbuildertools.ipc.BaseProxy;

/** Proxy to the remote map. */
public final class MapDelegateProxy extends BaseProxy implements MapDelegate {

    public MapDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
