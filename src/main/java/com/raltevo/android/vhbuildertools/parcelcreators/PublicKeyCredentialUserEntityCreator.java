/*
 * Rebuilds a PublicKeyCredentialUserEntity from a parcel in which id 2 is a byte array and ids 3,
 * 4 and 5 are strings, read in any order until the object's end. Unknown ids go to
 * ParcelReader.skipUnknownField, and the four values go to the constructor.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

public final class PublicKeyCredentialUserEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        byte[] bArr = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c == 2) {
                bArr = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c == 3) {
                str = ParcelReader.readString(parcel, readHeader);
            } else if (c == 4) {
                str2 = ParcelReader.readString(parcel, readHeader);
            } else if (c != 5) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str3 = ParcelReader.readString(parcel, readHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // The three strings share a type, so only their position, id 3 then 4 then 5, keeps them
        // from being mixed up; a missing field arrives as null.
        return new PublicKeyCredentialUserEntity(bArr, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialUserEntity[i];
    }
}
