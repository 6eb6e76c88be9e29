/*
 * Rebuilds a StreetViewPanoramaLocation from a field-tagged parcel. Field 2 is an array of links
 * built by the link creator, field 3 a nested LatLng and field 4 the panorama id. Unknown ids are
 * skipped, and the end position is checked before construction.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public final class StreetViewPanoramaLocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String panoId = null;
        LatLng position = null;
        // Each absent field keeps its null, and that null is passed to the constructor unchanged.
        StreetViewPanoramaLink[] links = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        panoId = ParcelReader.createString(parcel, header);
                    }
                } else {
                    position = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                }
            } else {
                links = (StreetViewPanoramaLink[]) ParcelReader.createTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow the field ids: links from 2, position from 3, panorama id from 4.
        return new StreetViewPanoramaLocation(links, position, panoId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaLocation[i];
    }
}
