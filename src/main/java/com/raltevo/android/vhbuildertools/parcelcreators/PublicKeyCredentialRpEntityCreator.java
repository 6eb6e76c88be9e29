/*
 * Rebuilds a PublicKeyCredentialRpEntity from three string fields, ids 2, 3 and 4, read in any
 * order until the object's end. They go to the constructor, with null for any that is missing.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;

public final class PublicKeyCredentialRpEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c == 2) {
                str = ParcelReader.readString(parcel, readHeader);
            } else if (c == 3) {
                str2 = ParcelReader.readString(parcel, readHeader);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str3 = ParcelReader.readString(parcel, readHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // All three arguments are Strings, so the compiler cannot catch a swap; they must stay in
        // id order 2, 3, 4.
        return new PublicKeyCredentialRpEntity(str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialRpEntity[i];
    }
}
