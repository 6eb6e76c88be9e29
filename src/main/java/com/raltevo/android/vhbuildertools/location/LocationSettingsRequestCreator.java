/*
 * Rebuilds a LocationSettingsRequest from a Parcel. Id 1 is a typed list decoded with
 * LocationRequest.CREATOR, ids 2 and 3 are booleans that default to false, and other ids are
 * skipped. All values are collected first and handed to a builder only after ensureAtEnd.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList requests = null;
        boolean field2 = false;
        boolean field3 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                // A repeated id 1 replaces the earlier list instead of adding to it, since the
                // builder is not touched until the loop ends.
                requests = ParcelReader.createTypedList(parcel, readInt, LocationRequest.CREATOR);
            } else if (c == 2) {
                field2 = ParcelReader.readBoolean(parcel, readInt);
            } else if (c != 3) {
                // Id 3 falls to the final else, so only ids outside 1 to 3 reach skipUnknownField.
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                field3 = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Built through the public Builder (the three-argument constructor is package-private); an
        // absent id 1 list gives an empty request list.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        if (requests != null) builder.addAllLocationRequests(requests);
        // Id 2 feeds setAlwaysShow and id 3 feeds setNeedBle, and with neither present both stay
        // false.
        return builder.setAlwaysShow(field2).setNeedBle(field3).build();
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
