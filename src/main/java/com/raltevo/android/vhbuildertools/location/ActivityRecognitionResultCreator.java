/*
 * Rebuilds an ActivityRecognitionResult from a Parcel as a Parcelable.Creator. createFromParcel
 * gets the object's end position from ParcelReader.validateObjectHeader. It then reads field
 * headers until the parcel position reaches that end, sends each field by its id to a ParcelReader
 * reader, and skips unknown ids. Fields that never appear keep their defaults: a null list and
 * Bundle, and zeros for the numbers.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        Bundle bundle = null;
        long field2 = 0;
        long field3 = 0;
        int field4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Only the low 16 bits of the header pick the id, so a header of 0x00080001 selects id
            // 1 whatever the upper bits hold.
            if (c == 1) {
                arrayList = ParcelReader.createTypedList(parcel, readInt, DetectedActivity.CREATOR);
            } else if (c == 2) {
                field2 = ParcelReader.readLong(parcel, readInt);
            } else if (c == 3) {
                field3 = ParcelReader.readLong(parcel, readInt);
            } else if (c == 4) {
                field4 = ParcelReader.readInt(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bundle = ParcelReader.createBundle(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // A repeated id overwrites the earlier value, so the last occurrence of each id is the one
        // passed in.
        return new ActivityRecognitionResult(arrayList, field2, field3, field4, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityRecognitionResult[size];
    }
}
