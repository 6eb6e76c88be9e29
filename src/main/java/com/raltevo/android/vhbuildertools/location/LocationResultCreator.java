/*
 * Rebuilds a LocationResult from a Parcel: it takes the Location list from id 1, skips all other
 * ids, and builds the result with LocationResult.create.
 */
package com.raltevo.android.vhbuildertools.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Without id 1, the result is built from an empty list instead of a list read from the
        // parcel.
        List list = java.util.Collections.emptyList();
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Any id other than 1, including 0, goes to skipUnknownField, and a repeated id 1
            // replaces the list read earlier.
            if (((char) readInt) != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                list = ParcelReader.createTypedList(parcel, readInt, Location.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Called after ensureAtEnd, so the factory gets either the parsed list or the empty
        // default.
        return LocationResult.create(list);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }
}
