/*
 * Reads a single boolean from field 1 and passes it to the zzz constructor. Every other field id
 * is skipped up to the end position read from the header, which is then handed to
 * validateObjectHeader. An absent field 1 leaves the value false.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzz;

public final class BooleanOptionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits, so a header 0x00040001 gives id 1. A
            // second field 1 replaces the first value.
            if ((65535 & readInt) != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                value = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        return new zzz(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzz[i];
    }
}
