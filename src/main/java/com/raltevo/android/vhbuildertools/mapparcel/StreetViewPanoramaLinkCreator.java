/*
 * Rebuilds a StreetViewPanoramaLink from a field-tagged parcel. It reads the panorama id string
 * from field 2 and the bearing float from field 3, skipping any other field, before checking the
 * object's end.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

public final class StreetViewPanoramaLinkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // An absent field 2 leaves panoId null and an absent field 3 leaves bearing at 0. Both go
        // to the constructor as they are.
        String panoId = null;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    bearing = ParcelReader.readFloat(parcel, header);
                }
            } else {
                panoId = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaLink(panoId, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaLink[i];
    }
}
