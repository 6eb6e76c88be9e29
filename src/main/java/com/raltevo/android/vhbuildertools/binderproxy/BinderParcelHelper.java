package com.raltevo.android.vhbuildertools.binderproxy;

/** The common module's name for the AIDL parcel codec; see {@link com.raltevo.android.vhbuildertools.locationimpl.ParcelHelper}. */
public final class BinderParcelHelper extends com.raltevo.android.vhbuildertools.locationimpl.ParcelHelper {

    private BinderParcelHelper() {
    }
}
