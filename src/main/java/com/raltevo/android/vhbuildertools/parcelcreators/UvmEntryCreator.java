/*
 * Rebuilds a UvmEntry from a parcel in which id 1 is an int for the user verification method and
 * ids 2 and 3 are shorts for the key and matcher protection types. The three values pass through
 * UvmEntry.Builder in that order, and fields never seen keep 0.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

public final class UvmEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        int i = 0;
        short s = 0;
        short s2 = 0;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c == 1) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (c == 2) {
                // Short fields are stored as 4-byte ints
                ParcelReader.assertFieldSize(parcel, readHeader, 4);
                // The cast keeps only the low 16 bits, so a stored 65537 becomes 1 and 0x8000
                // becomes -32768.
                s = (short) parcel.readInt();
            } else if (c != 3) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // Id 3 gets the same assertFieldSize call with 4 as id 2 before its int is
                // narrowed to a short.
                ParcelReader.assertFieldSize(parcel, readHeader, 4);
                s2 = (short) parcel.readInt();
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // Built through the public Builder (the three-argument constructor is package-private).
        return new UvmEntry.Builder().setUserVerificationMethod(i).setKeyProtectionType(s).setMatcherProtectionType(s2).build();
    }

    @Override
    public final Object[] newArray(int i) {
        return new UvmEntry[i];
    }
}
