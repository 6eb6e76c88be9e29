/*
 * Decodes a SavePasswordResult: it reads field headers up to the end offset, decodes field 1 as a
 * PendingIntent, skips other ids and passes the intent to the constructor.
 */
package com.raltevo.android.vhbuildertools.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.auth.api.identity.SavePasswordResult;

public final class SavePasswordResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        // Read fields by id until the end of the object, skipping unknown ones
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // Only the low 16 bits are compared, so a header of 0x00100001 is still treated as
            // field 1.
            char c = (char) i;
            if (c != 1) {
                ParcelReader.skipUnknownField(parcel, i);
            } else {
                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, i, PendingIntent.CREATOR);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // An absent field 1 gives a result holding a null PendingIntent.
        return new SavePasswordResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavePasswordResult[size];
    }
}
