/*
 * Decodes a SaveAccountLinkingTokenResult by scanning field headers up to the end offset from
 * readHeader. It keeps field 1 as a PendingIntent, skips all other ids and builds the result
 * directly through its constructor.
 */
package com.raltevo.android.vhbuildertools.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;

public final class SaveAccountLinkingTokenResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        // Read fields by id until the end of the object, skipping unknown ones
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The low 16 bits of the header are the field id; a header of 0x00040001 maps to field
            // 1.
            char c = (char) i;
            if (c != 1) {
                ParcelReader.skipUnknownField(parcel, i);
            } else {
                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, i, PendingIntent.CREATOR);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // If field 1 is never seen, the result is built with a null PendingIntent.
        return new SaveAccountLinkingTokenResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenResult[size];
    }
}
