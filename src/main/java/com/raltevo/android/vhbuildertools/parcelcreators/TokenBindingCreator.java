package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

/**
 * Builds a TokenBinding from two string fields, id 2 and id 3. Either is null if the stream lacks
 * it.
 */
public final class TokenBindingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c == 2) {
                str = ParcelReader.readString(parcel, readHeader);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str2 = ParcelReader.readString(parcel, readHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // Both arguments are strings, so the compiler does not check their order (id 2 first).
        return new TokenBinding(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenBinding[i];
    }
}
