/*
 * Rebuilds a Cap from a parcel of tagged fields: id 2 is the cap type, id 3 an image binder and id
 * 4 a reference width, and other ids are skipped. After ensureAtEnd checks the parcel against the
 * header's end, the type picks which public cap class is returned.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.ButtCap;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CustomCap;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.SquareCap;

public final class CapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int type = 0;
        IBinder bitmapBinder = null;
        // A Float, not a float, so an absent width stays null and reaches CustomCap as null.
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
        // The (type, binder, width) constructor is package-private: the public cap of the type is built, as the library's own
        // conversion does (0 butt, 1 square, 2 round, 3 custom with its bitmap and reference width).
        BitmapDescriptor bitmap = bitmapBinder == null ? null : new BitmapDescriptor(IObjectWrapper.Stub.asInterface(bitmapBinder));
        // Any type other than 0, 1 or 2 falls through to CustomCap, so type 5 gives a CustomCap
        // just as 3 does. For types 0 to 2, the bitmap and width read above are dropped.
        return type == 0 ? new ButtCap() : type == 1 ? new SquareCap() : type == 2 ? new RoundCap() : new CustomCap(bitmap, refWidth);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Cap[i];
    }
}
