/*
 * Parses a field-tagged parcel into a Tile: fields 2 and 3 are ints, field 4 is a byte array, and
 * other ids are skipped.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.Tile;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;

public final class TileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        byte[] bArr = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Ids 2, 3 and 4 map to the first, second and third Tile constructor arguments; id 4
            // passes the inequality test only by reaching the byte-array read.
            if (c == 2) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                i2 = ParcelReader.readInt(parcel, readInt);
            } else if (c != 4) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                bArr = ParcelReader.readByteArray(parcel, readInt);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        // Missing fields leave 0, 0 and null, and checkAtEnd has already confirmed that the parcel
        // position equals end.
        return new Tile(i, i2, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Tile[i];
    }
}
