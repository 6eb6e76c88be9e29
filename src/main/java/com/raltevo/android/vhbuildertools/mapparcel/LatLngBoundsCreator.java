/*
 * Rebuilds LatLngBounds from a parcel with two tagged fields: id 2 is the southwest corner and id
 * 3 the northeast, each read through LatLng.CREATOR. Other ids are skipped, and ensureAtEnd runs
 * after the loop.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Both corners start null and stay null if their id is absent, and that null is passed
        // straight to the LatLngBounds constructor.
        LatLng southwest = null;
        LatLng northeast = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                southwest = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                northeast = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
