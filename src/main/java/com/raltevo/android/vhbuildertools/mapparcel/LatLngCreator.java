/*
 * Rebuilds a LatLng from a parcel whose id 2 and id 3 fields carry latitude and longitude as
 * doubles. Other ids are skipped, and ensureAtEnd runs after the loop ends.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // A missing coordinate stays 0.0d, so a parcel with only id 2 gives a point on longitude
        // 0.0.
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                latitude = ParcelReader.readDouble(parcel, readInt);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                longitude = ParcelReader.readDouble(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
