package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IInterface;

/** The remote map (Play services' IGoogleMapDelegate); calls go through {@link MapDelegateProxy}. */
public interface MapDelegate extends IInterface {
}
