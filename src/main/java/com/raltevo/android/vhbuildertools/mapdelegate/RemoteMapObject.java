package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IInterface;

/** A marker on the remote map (Play services' IMarkerDelegate); calls go through {@link RemoteMapObjectProxy}. */
public interface RemoteMapObject extends IInterface {
}
