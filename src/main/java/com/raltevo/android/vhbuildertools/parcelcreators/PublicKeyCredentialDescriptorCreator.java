/*
 * Rebuilds a PublicKeyCredentialDescriptor from a parcel in which id 2 is a string, id 3 a byte
 * array and id 4 a list decoded element by element with Transport.CREATOR. The loop accepts fields
 * in any order up to the object's end. The result comes straight from the three-argument
 * constructor, which receives null for any absent field.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        String str = null;
        byte[] bArr = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c == 2) {
                str = ParcelReader.readString(parcel, readHeader);
            } else if (c == 3) {
                bArr = ParcelReader.readByteArray(parcel, readHeader);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // A repeated id 4 replaces the earlier list rather than appending to it.
                arrayList = ParcelReader.readTypedList(parcel, readHeader, Transport.CREATOR);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new PublicKeyCredentialDescriptor(str, bArr, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialDescriptor[i];
    }
}
