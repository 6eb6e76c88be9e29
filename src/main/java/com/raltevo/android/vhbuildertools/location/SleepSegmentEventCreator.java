/*
 * Rebuilds a SleepSegmentEvent from a Parcel: ids 1 and 2 are longs and ids 3 to 5 are ints, all
 * zero when absent, and other ids are skipped. The five values go to the constructor in id order.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long field1 = 0;
        long field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                field1 = ParcelReader.readLong(parcel, readInt);
            } else if (c == 2) {
                field2 = ParcelReader.readLong(parcel, readInt);
            } else if (c == 3) {
                field3 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 4) {
                field4 = ParcelReader.readInt(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                field5 = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // A parcel with only id 2 set to 900 yields (0, 900, 0, 0, 0).
        return new SleepSegmentEvent(field1, field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SleepSegmentEvent[size];
    }
}
