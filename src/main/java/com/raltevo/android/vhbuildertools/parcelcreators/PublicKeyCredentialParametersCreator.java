/*
 * Rebuilds a PublicKeyCredentialParameters from a parcel whose id 2 is a string and id 3 a boxed
 * Integer, read in any order until the object's end. Both values then go to the constructor.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

public final class PublicKeyCredentialParametersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        String str = null;
        Integer num = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c == 2) {
                str = ParcelReader.readString(parcel, readHeader);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // The value stays boxed, so a parcel without id 3 gives the constructor null
                // rather than 0.
                num = ParcelReader.readIntegerObject(parcel, readHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new PublicKeyCredentialParameters(str, num);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialParameters[i];
    }
}
