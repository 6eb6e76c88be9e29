package com.raltevo.android.vhbuildertools.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;

public final class SavePasswordRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = parcel.dataPosition();
        int end = ParcelReader.readHeader(parcel);
        SignInPassword signInPassword = null;
        String sessionId = null;
        int theme = 0;
        // Read fields by id until the end of the object, skipping unknown ones
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The nested checks dispatch ids 1, 2 and 3. Each test compares only the low 16 bits.
            char c = (char) i;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        ParcelReader.skipUnknownField(parcel, i);
                    } else {
                        theme = ParcelReader.readInt(parcel, i);
                    }
                } else {
                    sessionId = ParcelReader.readString(parcel, i);
                }
            } else {
                // Field 1 holds a nested SignInPassword, read through SignInPassword.CREATOR.
                signInPassword = (SignInPassword) ParcelReader.readParcelable(parcel, i, SignInPassword.CREATOR);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // Missing fields leave signInPassword and sessionId null and theme 0.
        // The constructor is package-private in the served library: its own creator rebuilds the same fields.
        parcel.setDataPosition(start);
        return SavePasswordRequest.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavePasswordRequest[size];
    }
}
