/*
 * Rebuilds a PaymentCardRecognitionIntentRequest from a tagged-field Parcel whose only recognised
 * field, id 1, is an int; it stays 0 if absent, and every other id is skipped.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;

public final class PaymentCardRecognitionIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header are compared, so a header with 1 in those bits is
            // read even when its upper bits are set.
            if ((char) header != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                field1 = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.validateHeader(parcel, end);
        return new PaymentCardRecognitionIntentRequest(field1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentCardRecognitionIntentRequest[size];
    }
}
