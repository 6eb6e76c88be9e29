/*
 * Decodes a SignInPassword by reading field headers up to the end offset from readHeader. It keeps
 * field 1 as the id and field 2 as the password, skips other ids and builds the object directly
 * through its constructor.
 */
package com.raltevo.android.vhbuildertools.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.auth.api.identity.SignInPassword;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String id = null;
        String password = null;
        // Read fields by id until the end of the object, skipping unknown ones
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id; a header of 0x00100002 selects
            // field 2, the password.
            char c = (char) i;
            if (c != 1) {
                if (c != 2) {
                    ParcelReader.skipUnknownField(parcel, i);
                } else {
                    password = ParcelReader.readString(parcel, i);
                }
            } else {
                id = ParcelReader.readString(parcel, i);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // Either string is null if its field was absent from the parcel.
        return new SignInPassword(id, password);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInPassword[size];
    }
}
