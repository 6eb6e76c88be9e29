package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.Cap;

/**
 * Rebuilds a Cap from its type (id 2), bitmap binder (id 3) and reference width (id 4).
 */
public final class CapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Type is 0 when field 2 is absent.
        int type = 0;
        IBinder bitmapBinder = null;
        // Boxed, so a missing field 4 reaches the constructor as null rather than 0.
        Float refWidth = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                type = ParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 3) {
                bitmapBinder = ParcelReader.readBinder(parcel, readInt);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                refWidth = ParcelReader.readFloatObject(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Cap(type, bitmapBinder, refWidth);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Cap[i];
    }
}
