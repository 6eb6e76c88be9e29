/*
 * Rebuilds CircleOptions from a parcel whose tagged fields carry ids 2 to 10, with one switch case
 * per id and any other id skipped. Values land in locals. After ensureAtEnd they are applied to a
 * fresh CircleOptions through its setter chain, and the center is applied only when one was read.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;

public final class CircleOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        LatLng center = null;
        // Left null when id 10 is absent, and that null is what the strokePattern setter receives.
        ArrayList strokePattern = null;
        float strokeWidth = 0.0f;
        float zIndex = 0.0f;
        int strokeColor = 0;
        int fillColor = 0;
        // Absent flags stay false, so a parcel without id 8 yields a circle that is not visible,
        // and one without id 9 yields a circle that is not clickable.
        boolean visible = false;
        // A parcel without id 3 gives a radius of 0.0d.
        double radius = 0.0d;
        boolean clickable = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header int select the case, and the full int is handed on to
            // the reader or to skipField.
            switch ((char) readInt) {
                case 2:
                    center = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    radius = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 4:
                    strokeWidth = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    strokeColor = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    fillColor = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    clickable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    strokePattern = ParcelReader.readTypedList(parcel, readInt, PatternItem.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field id order 2 to 10, not the declaration order above.
        // Built through the public setters (the all-fields constructor is package-private); an
        // absent center is left unset.
        CircleOptions options = new CircleOptions().radius(radius).strokeWidth(strokeWidth).strokeColor(strokeColor)
                .fillColor(fillColor).zIndex(zIndex).visible(visible).clickable(clickable).strokePattern(strokePattern);
        // center returns the same builder, so both branches hand back the one options object.
        return center == null ? options : options.center(center);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CircleOptions[i];
    }
}
