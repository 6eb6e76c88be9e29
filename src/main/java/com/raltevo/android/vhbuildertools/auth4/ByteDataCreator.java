/*
 * Rebuilds a zzaz from a Parcel. Fields are read from the header's start up to its end position,
 * and the string in field 2 and the byte array in field 3 are kept. ParcelReader.ensureAtEnd runs
 * before zzaz is built.
 */
package com.raltevo.android.vhbuildertools.auth4;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.internal.auth.zzaz;

public final class ByteDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        byte[] bArr = null;
        int version = 0;
        String str = null;
        // Each field header carries its id in the low 16 bits.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                str = ParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                bArr = ParcelReader.createByteArray(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // A missing field 2 or 3 leaves a null string or a null array for the zzaz constructor; a
        // repeated id keeps the last value read.
        return new zzaz(str, bArr);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaz[size];
    }
}
