/*
 * Reads a field-tagged parcel into a StreetViewSource, taking field 2 as its int and skipping
 * every other field id.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StreetViewSource;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;

public final class StreetViewSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Any id other than 2 is skipped along with its data; if field 2 never appears, the
            // source is built with 0.
            if (((char) readInt) != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        return new StreetViewSource(i);
    }

    /**
     * Used when an array of these parcelables is read, and sized to the requested length.
     */
    @Override
    public final Object[] newArray(int i) {
        return new StreetViewSource[i];
    }
}
