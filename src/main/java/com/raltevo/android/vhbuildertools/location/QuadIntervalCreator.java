/*
 * Rebuilds a zzaj object from a Parcel of four ints under ids 1 to 4, each zero when absent. Other
 * ids are skipped, and the values go to the zzaj constructor in id order. newArray gives a zzaj
 * array of the requested size with null slots.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.zzaj;

public final class QuadIntervalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                field1 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                field2 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                field3 = ParcelReader.readInt(parcel, readInt);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                field4 = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // A parcel with only id 2 set to 7 yields zzaj(0, 7, 0, 0).
        return new zzaj(field1, field2, field3, field4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }
}
