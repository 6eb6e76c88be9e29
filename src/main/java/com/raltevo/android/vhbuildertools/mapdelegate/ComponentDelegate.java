package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IInterface;

/** The remote delegate behind a maps view or fragment (Play services' IMapViewDelegate family). */
public interface ComponentDelegate extends IInterface {
}
