package com.raltevo.android.vhbuildertools.ipc;

/** The common module's name for the AIDL parcel codec; see {@link com.raltevo.android.vhbuildertools.locationimpl.ParcelHelper}. */
public final class ParcelHelper extends com.raltevo.android.vhbuildertools.locationimpl.ParcelHelper {

    private ParcelHelper() {
    }
}
