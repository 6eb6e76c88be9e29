/*
 * Rebuilds a StreetViewPanoramaCamera from a field-tagged parcel. Fields 2, 3 and 4 hold zoom,
 * tilt and bearing as floats, and other ids are skipped. The position must finish at the object's
 * end before the camera is built.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A missing field keeps its value at 0, so an empty object passes 0 for zoom, tilt and
        // bearing to the constructor.
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bearing = ParcelReader.readFloat(parcel, header);
                    }
                } else {
                    tilt = ParcelReader.readFloat(parcel, header);
                }
            } else {
                zoom = ParcelReader.readFloat(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order is zoom, tilt, bearing, matching field ids 2, 3 and 4.
        return new StreetViewPanoramaCamera(zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaCamera[i];
    }
}
