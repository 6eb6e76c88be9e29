package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IInterface;
import android.os.Parcel;

/** The maps module's name for the AIDL parcel codec; see {@link com.raltevo.android.vhbuildertools.locationimpl.ParcelHelper}. */
public final class MapsParcelHelper extends com.raltevo.android.vhbuildertools.locationimpl.ParcelHelper {

    private MapsParcelHelper() {
    }

    /** Same as {@code writeStrongInterface}. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }
}
