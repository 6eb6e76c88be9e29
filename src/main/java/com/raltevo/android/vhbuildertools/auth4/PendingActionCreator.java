/*
 * Rebuilds a zzbb from a Parcel. Fields are read until the end position from
 * ParcelReader.readObjectHeader: field 2 gives a string and field 3 a PendingIntent built through
 * PendingIntent.CREATOR. Both go to the zzbb constructor after ParcelReader.ensureAtEnd.
 */
package com.raltevo.android.vhbuildertools.auth4;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.internal.auth.zzbb;

public final class PendingActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        PendingIntent pendingIntent = null;
        String str = null;
        // Each field header carries its id in the low 16 bits.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                str = ParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                // The platform's PendingIntent.CREATOR is passed in for the nested object; without
                // field 3 the zzbb gets a null PendingIntent.
                pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbb(str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbb[size];
    }
}
