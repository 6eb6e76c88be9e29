/*
 * Rebuilds a DataHolder from a Parcel. Fields are read until the end position from
 * ParcelReader.readObjectHeader, giving column names (1), CursorWindows built through
 * CursorWindow.CREATOR (2), a status code (3), a Bundle (4) and a version (1000). After
 * ParcelReader.ensureAtEnd the holder is built from the first four, and zad is called on it before
 * it is returned.
 */
package com.raltevo.android.vhbuildertools.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String[] strArr = null;
        Bundle bundle = null;
        CursorWindow[] cursorWindowArr = null;
        int statusCode = 0;
        int version = 0;
        // Each field header carries its id in the low 16 bits; id 1000 is the version.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                strArr = ParcelReader.createStringArray(parcel, header);
            } else if (fieldId == 2) {
                cursorWindowArr = (CursorWindow[]) ParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
            } else if (fieldId == 3) {
                statusCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                bundle = ParcelReader.createBundle(parcel, header);
            } else if (fieldId != 1000) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                version = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(strArr, cursorWindowArr, statusCode, bundle);
        // zad is called on the finished holder, after every field has been read and the
        // constructor has all four parts.
        dataHolder.zad();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
