/*
 * Rebuilds a PolygonOptions from a field-tagged parcel. createFromParcel reads the object header
 * to learn where the object ends, then loops over its fields. The low 16 bits of each header int
 * give the field id: known fields go into locals and unknown ones are skipped. After checking that
 * it stopped at the end, it applies the locals through the builder's setters. newArray supplies
 * typed arrays for Parcel's array readers.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;

public final class PolygonOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList holes = new ArrayList();
        // A field missing from the parcel keeps its zero, false or null value here, and that value
        // still reaches its setter below in place of the builder's own default. Only points and
        // holes are skipped when absent.
        int strokeColor = 0;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int fillColor = 0;
        int strokeJointType = 0;
        float zIndex = 0.0f;
        float strokeWidth = 0.0f;
        ArrayList strokePattern = null;
        ArrayList points = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, so a header of 0x00040004 selects field 4, the
            // stroke width. A repeated id overwrites the earlier value.
            switch ((char) header) {
                case 2:
                    points = ParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    ClassLoader classLoader = PolygonOptionsCreator.class.getClassLoader();
                    int size = ParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        // readList appends to holes, so a repeated field 3 adds more holes. The
                        // position is then moved to the field's end by its declared size, whatever
                        // readList consumed. An empty field leaves holes untouched.
                        parcel.readList(holes, classLoader);
                        parcel.setDataPosition(size + dataPosition);
                        break;
                    } else {
                        continue;
                    }
                case 4:
                    strokeWidth = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    strokeColor = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fillColor = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    zIndex = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    geodesic = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    clickable = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    strokeJointType = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    strokePattern = ParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Built through the public setters (the all-fields constructor is package-private).
        PolygonOptions options = new PolygonOptions().strokeWidth(strokeWidth).strokeColor(strokeColor).fillColor(fillColor)
                .zIndex(zIndex).visible(visible).geodesic(geodesic).clickable(clickable).strokeJointType(strokeJointType)
                .strokePattern(strokePattern);
        if (points != null) options.addAll(points);
        // Each entry is cast to Iterable, so every element readList produced has to be a list of
        // points, or the cast throws ClassCastException.
        for (Object hole : holes) options.addHole((Iterable) hole);
        return options;
    }

    @Override
    public final Object[] newArray(int i) {
        return new PolygonOptions[i];
    }
}
