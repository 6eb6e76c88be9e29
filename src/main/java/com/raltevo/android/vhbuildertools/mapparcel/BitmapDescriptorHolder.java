/*
 * Wraps the RemoteObject handle returned by BitmapDescriptorFactory so it can be passed to
 * RemoteProxyHandle.setRemoteIcon; constructing it with null fails the Preconditions check.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.protocol.Preconditions;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObject;

public final class BitmapDescriptorHolder {
    public final RemoteObject remoteHandle;

    public BitmapDescriptorHolder(@NonNull RemoteObject remoteObject) {
        Preconditions.checkNotNull(remoteObject);
        this.remoteHandle = remoteObject;
    }
}
