/*
 * Rebuilds an AuthenticatorAssertionResponse from five byte-array fields, ids 2 through 6, read in
 * whatever order they appear until the object's end position. Any other id goes to
 * ParcelReader.skipUnknownField, and a repeated id keeps its last array. Absent fields stay null
 * when all five are passed to CreatorAccess.assertionResponse.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.CreatorAccess;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;

public final class AuthenticatorAssertionResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        byte[] bArr = null;
        byte[] bArr2 = null;
        byte[] bArr3 = null;
        byte[] bArr4 = null;
        byte[] bArr5 = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c == 2) {
                bArr = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c == 3) {
                bArr2 = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c == 4) {
                bArr3 = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c == 5) {
                bArr4 = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c != 6) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bArr5 = ParcelReader.readByteArray(parcel, readHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return CreatorAccess.assertionResponse(bArr, bArr2, bArr3, bArr4, bArr5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticatorAssertionResponse[i];
    }
}
