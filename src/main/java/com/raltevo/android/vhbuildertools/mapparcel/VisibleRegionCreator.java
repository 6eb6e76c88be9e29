/*
 * Rebuilds a VisibleRegion from a parcel of five tagged fields. Ids 2 to 5 are the near-left,
 * near-right, far-left and far-right corners, read through LatLng.CREATOR, and id 6 is the bounds,
 * read through LatLngBounds.CREATOR. Other ids are skipped, and ensureAtEnd runs once the loop
 * reaches the header's end.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Each part stays null when its id is absent, and the constructor receives it as null.
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds bounds = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                nearLeft = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (fieldId == 3) {
                nearRight = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (fieldId == 4) {
                farLeft = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (fieldId == 5) {
                farRight = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (fieldId != 6) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                bounds = (LatLngBounds) ParcelReader.readParcelable(parcel, readInt, LatLngBounds.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow id order 2 to 6, which matches the order of the locals declared
        // above.
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VisibleRegion[i];
    }
}
