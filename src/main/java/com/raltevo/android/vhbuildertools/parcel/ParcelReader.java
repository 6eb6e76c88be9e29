package com.raltevo.android.vhbuildertools.parcel;

/**
 * The second name the decompiled creators use for Play services' SafeParcelReader; every reader is inherited from
 * {@link com.raltevo.android.vhbuildertools.safeparcel.ParcelReader}.
 */
public final class ParcelReader extends com.raltevo.android.vhbuildertools.safeparcel.ParcelReader {

    private ParcelReader() {
    }
}
