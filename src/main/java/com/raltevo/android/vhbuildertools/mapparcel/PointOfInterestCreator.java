/*
 * Rebuilds a PointOfInterest from a parcel whose ids 2, 3 and 4 carry the position, the place id
 * and the name. The position is read through LatLng.CREATOR, and other ids are skipped.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

public final class PointOfInterestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // All three start null, and any that the parcel omits are passed to the PointOfInterest
        // constructor as null.
        LatLng latLng = null;
        String placeId = null;
        String name = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                latLng = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (fieldId == 3) {
                placeId = ParcelReader.readString(parcel, readInt);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                name = ParcelReader.readString(parcel, readInt);
            }
        }
        // Runs once the read position is at or past end, after every field above has been read or
        // skipped.
        ParcelReader.ensureAtEnd(parcel, end);
        return new PointOfInterest(latLng, placeId, name);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PointOfInterest[i];
    }
}
