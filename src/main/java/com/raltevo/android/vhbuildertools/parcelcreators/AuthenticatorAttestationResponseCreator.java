/*
 * Rebuilds an AuthenticatorAttestationResponse from a parcel in which ids 2, 3 and 4 carry byte
 * arrays and id 5 carries a string array, read in any order until the object's end. Fields never
 * seen stay null, and other ids go to ParcelReader.skipUnknownField. The four values are passed by
 * position to CreatorAccess.attestationResponse.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.CreatorAccess;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

public final class AuthenticatorAttestationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        byte[] bArr = null;
        byte[] bArr2 = null;
        byte[] bArr3 = null;
        String[] strArr = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c == 2) {
                bArr = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c == 3) {
                bArr2 = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c == 4) {
                bArr3 = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c != 5) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // Id 5 is the one field that is not a byte array, and it lands here only after ids
                // 2, 3 and 4 have been ruled out by the chain above.
                strArr = ParcelReader.readStringArray(parcel, readHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return CreatorAccess.attestationResponse(bArr, bArr2, bArr3, strArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticatorAttestationResponse[i];
    }
}
