/*
 * Reads one long from field 1 and passes it to the zzab constructor. Other ids are skipped up to
 * the end position taken from the header, and that end is then handed to validateObjectHeader.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzab;

public final class LongValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        long value = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // With field 1 absent the value stays 0. Masking 0x00080001 with 65535 gives 1, so
            // that header is read as the long.
            if ((65535 & readInt) != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                value = ParcelReader.readLong(parcel, readInt);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        return new zzab(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzab[i];
    }
}
