/*
 * Decodes a zzf from two byte-array fields, id 1 and id 2, read in any order until the object's
 * end. Both go to CreatorAccess.byteArrayPair, with null for any field that never appears.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.CreatorAccess;
import com.google.android.gms.fido.fido2.api.common.zzf;

public final class ByteArrayPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        byte[] bArr = null;
        byte[] bArr2 = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            // A header whose low 16 bits are 1 fills bArr, and a repeated id 1 overwrites the
            // earlier array.
            if (c == 1) {
                bArr = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bArr2 = ParcelReader.readByteArray(parcel, readHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return CreatorAccess.byteArrayPair(bArr, bArr2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a zzf array of length i with every slot null; a negative i throws
        // NegativeArraySizeException.
        return new zzf[i];
    }
}
