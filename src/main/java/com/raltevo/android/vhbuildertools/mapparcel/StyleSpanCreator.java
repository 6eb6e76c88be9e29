/*
 * Builds a StyleSpan from a field-tagged parcel: field 2 is a nested StrokeStyle read through its
 * CREATOR, field 3 is a double, and other ids are skipped.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;

public final class StyleSpanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        StrokeStyle strokeStyle = null;
        double d = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Branch order matters: id 2 reads the style, any id other than 3 is skipped, and only
            // id 3 reaches the double read.
            if (c == 2) {
                strokeStyle = (StrokeStyle) ParcelReader.readParcelable(parcel, readInt, StrokeStyle.CREATOR);
            } else if (c != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                d = ParcelReader.readDouble(parcel, readInt);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        // Absent fields pass null and 0.0; the nested style was read in full before the outer loop
        // continued.
        return new StyleSpan(strokeStyle, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StyleSpan[i];
    }
}
