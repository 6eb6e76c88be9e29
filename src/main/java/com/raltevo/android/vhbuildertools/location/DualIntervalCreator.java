/*
 * Rebuilds a zzac object from a Parcel through CreatorAccess.zzac: ids 1 and 2 are read as ints,
 * ids 3 and 4 as longs, and every other id is skipped. newArray returns a zzac array of the
 * requested size.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.CreatorAccess;
import com.google.android.gms.location.zzac;

public final class DualIntervalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Absent ids keep non-zero defaults, 1 for the two ints and -1 for the two longs, so a
        // parcel holding only id 3 set to 500 yields (1, 1, 500, -1).
        int field1 = 1;
        int field2 = 1;
        long field3 = -1;
        long field4 = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                field1 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                field2 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                field3 = ParcelReader.readLong(parcel, readInt);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                field4 = ParcelReader.readLong(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Called after ensureAtEnd, with the arguments in id order 1 to 4.
        return CreatorAccess.zzac(field1, field2, field3, field4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzac[size];
    }
}
