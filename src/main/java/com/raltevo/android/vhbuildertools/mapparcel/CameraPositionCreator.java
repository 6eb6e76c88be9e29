/*
 * Rebuilds a CameraPosition from a parcel that holds a header and then tagged fields. readHeader
 * gives the end position, and the loop reads one header int per field and dispatches on its id.
 * Ids 2 to 5 map to target, zoom, tilt and bearing, and any other id goes to skipField.
 * ensureAtEnd runs once the loop reaches that end.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        LatLng latLng = null;
        // A field absent from the parcel keeps its default, so a parcel with only id 2 yields
        // zoom, tilt and bearing of 0.0f.
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header int as the id, and the whole int still
            // goes to the reader or to skipField.
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                latLng = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (fieldId == 3) {
                zoom = ParcelReader.readFloat(parcel, readInt);
            } else if (fieldId == 4) {
                tilt = ParcelReader.readFloat(parcel, readInt);
            } else if (fieldId != 5) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                bearing = ParcelReader.readFloat(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
