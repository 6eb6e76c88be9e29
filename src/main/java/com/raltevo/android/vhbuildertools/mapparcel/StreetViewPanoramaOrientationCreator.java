/*
 * Rebuilds a StreetViewPanoramaOrientation from a field-tagged parcel. It reads each field header
 * up to the object's end, keeps fields 2 and 3 as floats and skips the rest.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;

public final class StreetViewPanoramaOrientationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readObjectEnd gives the absolute position where this object's data stops, and that
        // position bounds the loop.
        int end = ParcelReader.readObjectEnd(parcel);
        float f = 0.0f;
        float f2 = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 0x00040002
            // selects case 2.
            switch ((char) readInt) {
                case 2:
                    f = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 3:
                    f2 = ParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // checkAtEnd confirms the loop stopped exactly at end; fields 2 and 3 become the first and
        // second constructor arguments, or 0.0 if absent.
        ParcelReader.checkAtEnd(parcel, end);
        return new StreetViewPanoramaOrientation(f, f2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaOrientation[i];
    }
}
