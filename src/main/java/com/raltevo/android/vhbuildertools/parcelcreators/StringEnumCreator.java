/*
 * Reads one string straight from the parcel, with no field header or end position, and passes it
 * to zzat.a. Any zzas thrown is rethrown inside a RuntimeException, since createFromParcel
 * declares no checked exceptions.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzas;
import com.google.android.gms.fido.fido2.api.common.zzat;

public final class StringEnumCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            return zzat.a(parcel.readString());
        } catch (zzas e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzat[i];
    }
}
