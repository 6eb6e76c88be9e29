/*
 * Rebuilds TileOverlayOptions from a parcel with a tile provider binder at id 2, visibility at 3,
 * z-index at 4, fade-in at 5 and transparency at 6, skipping any other id. After ensureAtEnd, the
 * values are handed to CreatorAccess.tileOverlayOptions in that same id order.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.CreatorAccess;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        float zIndex = 0.0f;
        // fadeIn alone starts true, so a parcel without id 5 keeps fade-in on, while visible stays
        // false without id 3.
        boolean fadeIn = true;
        boolean visible = false;
        // Passed on as the raw binder, and null when id 2 is absent.
        IBinder binder = null;
        float transparency = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                binder = ParcelReader.readBinder(parcel, readInt);
            } else if (fieldId == 3) {
                visible = ParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 4) {
                zIndex = ParcelReader.readFloat(parcel, readInt);
            } else if (fieldId == 5) {
                fadeIn = ParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId != 6) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                transparency = ParcelReader.readFloat(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return CreatorAccess.tileOverlayOptions(binder, visible, zIndex, fadeIn, transparency);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TileOverlayOptions[i];
    }
}
