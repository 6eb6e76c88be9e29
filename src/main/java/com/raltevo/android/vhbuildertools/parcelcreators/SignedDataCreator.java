/*
 * Reads a long from field 1 and three byte arrays from fields 2, 3 and 4, skipping other ids up to
 * the header's end position. After validateObjectHeader, the values are passed in that order to
 * CreatorAccess.signedData. newArray builds zzq arrays.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.CreatorAccess;
import com.google.android.gms.fido.fido2.api.common.zzq;

public final class SignedDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        // Stays 0 if field 1 is absent; the arrays likewise stay null when their fields are
        // missing.
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                longValue = ParcelReader.readLong(parcel, readInt);
            } else if (c == 2) {
                firstBytes = ParcelReader.createByteArray(parcel, readInt);
            } else if (c != 3) {
                if (c != 4) {
                    ParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    thirdBytes = ParcelReader.createByteArray(parcel, readInt);
                }
            } else {
                secondBytes = ParcelReader.createByteArray(parcel, readInt);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        return CreatorAccess.signedData(longValue, firstBytes, secondBytes, thirdBytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
