/*
 * Rebuilds a UserVerificationMethodExtension from a parcel whose only known field, id 1, is a
 * boolean. Other ids go to ParcelReader.skipUnknownField, and an absent id 1 leaves the flag
 * false.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

public final class UserVerificationMethodExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            if (((char) readHeader) != 1) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                z = ParcelReader.readBoolean(parcel, readHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // A repeated id 1 keeps the last boolean read, so the constructor gets exactly one value.
        return new UserVerificationMethodExtension(z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserVerificationMethodExtension[i];
    }
}
