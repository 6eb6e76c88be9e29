/*
 * Wraps a remote binder as the bitmap descriptor factory delegate, passing the binder and the
 * remote interface's descriptor name to BaseProxy.
 */
package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IBinder;

import com.raltevo.android.vhbuildertools.ipc.BaseProxy;

/** Proxy to the remote bitmap descriptor factory. */
public final class BitmapDescriptorFactoryProxy extends BaseProxy implements BitmapDescriptorFactoryDelegate {

    public BitmapDescriptorFactoryProxy(IBinder remote) {
        // The descriptor names the remote interface the proxy targets.
        super(remote, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
