/*
 * Rebuilds a PatternItem from a parcel with a type at id 2 and an optional length at id 3,
 * skipping other ids and checking the end with ensureAtEnd.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.PatternItem;

public final class PatternItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int type = 0;
        // A Float object, so when id 3 is absent the length passed to PatternItem is null rather
        // than 0.0f.
        Float length = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                type = ParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                length = ParcelReader.readFloatObject(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new PatternItem(type, length);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PatternItem[i];
    }
}
