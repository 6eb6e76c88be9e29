/*
 * Rebuilds a PaymentCardRecognitionIntentResponse holding one PendingIntent, read from field id 1
 * of a tagged-field Parcel; every other id is skipped.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;

public final class PaymentCardRecognitionIntentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Stays null if id 1 is absent, and the response is then built with a null PendingIntent.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                // If id 1 appears more than once, the last PendingIntent read is the one kept.
                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        ParcelReader.validateHeader(parcel, end);
        return new PaymentCardRecognitionIntentResponse(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentCardRecognitionIntentResponse[size];
    }
}
