/*
 * Rebuilds PaymentMethodTokenizationParameters from a tagged-field Parcel in which id 2 is an int
 * and id 3 is a Bundle, defaulting to 0 and null; every other id is skipped.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;

public final class PaymentMethodTokenizationParametersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != 2) {
                if (c != 3) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    bundle = ParcelReader.readBundle(parcel, header);
                }
            } else {
                field2 = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.validateHeader(parcel, end);
        // The int from id 2 comes first, then the Bundle, which is null when id 3 never appeared.
        return new PaymentMethodTokenizationParameters(field2, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentMethodTokenizationParameters[size];
    }
}
