package com.raltevo.android.vhbuildertools.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;

public final class GetPhoneNumberHintIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = parcel.dataPosition();
        int end = ParcelReader.readHeader(parcel);
        // Stays 0 when field 1 is absent, so the request is then built with theme 0.
        int theme = 0;
        // Read fields by id until the end of the object, skipping unknown ones
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            char c = (char) i;
            // A repeated field 1 overwrites the earlier value, so the last one wins.
            if (c != 1) {
                ParcelReader.skipUnknownField(parcel, i);
            } else {
                theme = ParcelReader.readInt(parcel, i);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // The constructor is package-private in the served library: its own creator rebuilds the same fields.
        parcel.setDataPosition(start);
        return GetPhoneNumberHintIntentRequest.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetPhoneNumberHintIntentRequest[size];
    }
}
