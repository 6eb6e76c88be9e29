/*
 * Rebuilds a FidoCredentialDetails value from a parcel. Field ids 1 and 2 are strings, 3 and 4
 * byte arrays, and 5 and 6 booleans; every other id is skipped. The loop runs until the data
 * position reaches the end read from the header. That end then goes to validateObjectHeader, and
 * the six values are passed to CreatorAccess.credentialDetails in that id order.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.CreatorAccess;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;

public final class CredentialDetailsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        String firstText = null;
        String secondText = null;
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of the header, so 0x00010005 selects field 5.
            // Missing strings and arrays stay null and missing flags stay false. A repeated id
            // keeps its last value.
            switch ((char) readInt) {
                case 1:
                    firstText = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    secondText = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    firstBytes = ParcelReader.createByteArray(parcel, readInt);
                    break;
                case 4:
                    secondBytes = ParcelReader.createByteArray(parcel, readInt);
                    break;
                case 5:
                    firstFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    secondFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        return CreatorAccess.credentialDetails(firstText, secondText, firstBytes, secondBytes, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new FidoCredentialDetails[i];
    }
}
