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
        // The (status, id) constructor is package-private: an id means the PRESENT status, which the
        // public id constructor builds; otherwise the status string picks the library's constant.
        if (str2 != null) return new TokenBinding(str2);
        return TokenBinding.SUPPORTED.getTokenBindingStatusAsString().equals(str) ? TokenBinding.SUPPORTED : TokenBinding.NOT_SUPPORTED;
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenBinding[i];
    }
}
