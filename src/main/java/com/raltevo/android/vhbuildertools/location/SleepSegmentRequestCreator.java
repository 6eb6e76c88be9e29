/*
 * Rebuilds a SleepSegmentRequest from a Parcel: id 1 is a typed list decoded with zzaj.CREATOR, id
 * 2 is an int that defaults to 0, and other ids are skipped.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzaj;

import java.util.ArrayList;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int field2 = 0;
        // Stays null when id 1 is absent and is then passed to the constructor as null, unlike
        // LocationResultCreator, which defaults to an empty list.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                arrayList = ParcelReader.createTypedList(parcel, readInt, zzaj.CREATOR);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                field2 = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The list comes first although the int is declared first, because the arguments follow id
        // order.
        return new SleepSegmentRequest(arrayList, field2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SleepSegmentRequest[size];
    }
}
