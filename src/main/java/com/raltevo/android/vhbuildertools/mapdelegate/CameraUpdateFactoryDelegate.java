package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IBinder;

import com.raltevo.android.vhbuildertools.ipc.BaseProxy;

/** Proxy to the remote camera update factory (Play services' ICameraUpdateFactoryDelegate). */
public final class CameraUpdateFactoryDelegate extends BaseProxy {

    public CameraUpdateFactoryDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
}
