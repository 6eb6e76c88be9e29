/*
 * Rebuilds an AuthenticationExtensionsClientOutputs from a parcel. The loop reads field headers
 * until the position returned by ParcelReader.beginObjectHeader. It keeps field 1 as UvmEntries
 * and field 2 as a zzf, each decoded by that type's CREATOR. Both values, null when absent, go to
 * CreatorAccess.clientOutputs.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.CreatorAccess;
import com.google.android.gms.fido.fido2.api.common.zzf;

public final class AuthenticationExtensionsClientOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        UvmEntries uvmEntries = null;
        zzf byteArrayPair = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits of the header pick the field, so 0x00200002 casts to 2, but the
            // full int still goes to the reader calls.
            char c = (char) readHeader;
            if (c == 1) {
                uvmEntries = (UvmEntries) ParcelReader.readParcelable(parcel, readHeader, UvmEntries.CREATOR);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                byteArrayPair = (zzf) ParcelReader.readParcelable(parcel, readHeader, zzf.CREATOR);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return CreatorAccess.clientOutputs(uvmEntries, byteArrayPair);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticationExtensionsClientOutputs[i];
    }
}
