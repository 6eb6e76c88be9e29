/*
 * Rebuilds an ActivityTransition from a Parcel: id 1 is the activity type and id 2 the transition
 * type, both ints that default to 0, and unknown ids are skipped. The values go through
 * ActivityTransition.Builder instead of a constructor.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.ActivityTransition;

public final class ActivityTransitionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                field1 = ParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                field2 = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The builder runs only after ensureAtEnd has been called with the end position.
        return new ActivityTransition.Builder().setActivityType(field1).setActivityTransition(field2).build();
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransition[size];
    }
}
