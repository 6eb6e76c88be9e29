/*
 * Rebuilds an ActivityTransitionEvent from a Parcel: ids 1 and 2 are read as ints and id 3 as a
 * long, each zero when absent, and other ids are skipped.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        // Declared between the two ints but passed last to the constructor, because the arguments
        // follow field ids 1, 2, 3 and not the declaration order.
        long field3 = 0;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                field1 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                field2 = ParcelReader.readInt(parcel, readInt);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                field3 = ParcelReader.readLong(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order is id 1, id 2, id 3, which the local names follow, so a parcel with
        // only id 3 set to 42 yields (0, 0, 42).
        return new ActivityTransitionEvent(field1, field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransitionEvent[size];
    }
}
