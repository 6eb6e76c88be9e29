/*
 * Rebuilds a PaymentMethodToken from a tagged-field Parcel in which id 2 is an int and id 3 is a
 * string, defaulting to 0 and null; id 1 and every other id are skipped.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.PaymentMethodToken;

public final class PaymentMethodTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String field3 = null;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != 2) {
                if (c != 3) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    field3 = ParcelReader.readString(parcel, header);
                }
            } else {
                field2 = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.validateHeader(parcel, end);
        // The int from id 2 is passed before the string from id 3, matching the order of the field
        // ids.
        return new PaymentMethodToken(field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentMethodToken[size];
    }
}
