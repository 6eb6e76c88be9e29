/*
 * Rebuilds a zzav from a Parcel. ParcelReader.readObjectHeader gives the position where the object
 * ends, and tagged fields are read until the parcel reaches it. After ParcelReader.ensureAtEnd,
 * zzav gets the string from field 2 and the int from field 3.
 */
package com.raltevo.android.vhbuildertools.auth4;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.internal.auth.zzav;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String str = null;
        int version = 0;
        int value = 0;
        // Each field header carries its id in the low 16 bits.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                str = ParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 are handed to ParcelReader.skipUnknownField instead of
                // failing the read, and a missing field keeps its start value of null or 0.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                value = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzav(str, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzav[size];
    }
}
