/*
 * Rebuilds a BeginSignInResult from a parcel. readHeader gives the end offset, and the loop reads
 * field headers up to it, decoding field 1 as a PendingIntent and skipping every other id. The
 * result is then built from what was found, so a missing field 1 leaves its PendingIntent null.
 */
package com.raltevo.android.vhbuildertools.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.auth.api.identity.BeginSignInResult;

public final class BeginSignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        // Read fields by id until the end of the object, skipping unknown ones
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id, so a header int of
            // 0x00080001 yields id 1.
            char c = (char) i;
            if (c != 1) {
                ParcelReader.skipUnknownField(parcel, i);
            } else {
                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, i, PendingIntent.CREATOR);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        return new BeginSignInResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BeginSignInResult[size];
    }
}
