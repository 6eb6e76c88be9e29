package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IInterface;

/** The remote bitmap descriptor factory (Play services' IBitmapDescriptorFactory). */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
}
