/*
 * Rebuilds a PolylineOptions from a field-tagged parcel using the same loop as the polygon
 * creator. It reads the object's end and dispatches on the low 16 bits of each header, skipping
 * unknown ids. It then checks the end position and applies the collected values through builder
 * setters. Field ids differ between the two creators: here field 3 is the width, not the holes.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;

public final class PolylineOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A missing scalar field passes its zero or false value to its setter, and a missing
        // pattern passes null. Points and spans are added only when present.
        ArrayList points = null;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        float width = 0.0f;
        float zIndex = 0.0f;
        int color = 0;
        int jointType = 0;
        ArrayList spans = null;
        Cap startCap = null;
        Cap endCap = null;
        ArrayList pattern = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A repeated id replaces the earlier value, including whole lists such as points or
            // spans.
            switch ((char) header) {
                case 2:
                    points = ParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    width = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    color = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    zIndex = ParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    geodesic = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    clickable = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    // Each cap is a nested parcelable built by Cap.CREATOR, and its result is cast
                    // to Cap.
                    startCap = (Cap) ParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                    break;
                case 10:
                    endCap = (Cap) ParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                    break;
                case 11:
                    jointType = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    pattern = ParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                case 13:
                    // Spans are collected here and appended only after the points, through
                    // addAllSpans.
                    spans = ParcelReader.createTypedList(parcel, header, StyleSpan.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Built through the public setters (the all-fields constructor is package-private); absent
        // caps keep the builder's defaults.
        PolylineOptions options = new PolylineOptions().width(width).color(color).zIndex(zIndex).visible(visible)
                .geodesic(geodesic).clickable(clickable).jointType(jointType).pattern(pattern);
        if (points != null) options.addAll(points);
        if (startCap != null) options.startCap(startCap);
        if (endCap != null) options.endCap(endCap);
        if (spans != null) options.addAllSpans(spans);
        return options;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as Parcel's typed-array readers expect from a creator.
        return new PolylineOptions[i];
    }
}
