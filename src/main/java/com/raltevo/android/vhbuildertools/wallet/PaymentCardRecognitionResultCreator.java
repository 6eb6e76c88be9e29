/*
 * Rebuilds a PaymentCardRecognitionResult from a tagged-field Parcel in which id 1 is a string and
 * id 2 is a CreditCardExpirationDate, both null when absent.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.CreditCardExpirationDate;
import com.google.android.gms.wallet.PaymentCardRecognitionResult;

public final class PaymentCardRecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        CreditCardExpirationDate creditCardExpirationDate = null;
        String field1 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // The field id is the header's low 16 bits, and ids other than 1 and 2 are skipped.
            if (c != 1) {
                if (c != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    creditCardExpirationDate = (CreditCardExpirationDate) ParcelReader.readParcelable(parcel,
                            header, CreditCardExpirationDate.CREATOR);
                }
            } else {
                field1 = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.validateHeader(parcel, end);
        // The string from id 1 is passed first, even though the date local is declared first.
        return new PaymentCardRecognitionResult(field1, creditCardExpirationDate);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentCardRecognitionResult[size];
    }
}
