/*
 * Carries one PendingIntent as safe-parcel field 1 and reads it back through CREATOR, leaving it
 * null when it is absent.
 */
package com.google.android.gms.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse (play-services-wallet, not served by Maven Central).
 * Read by wallet.PaymentCardRecognitionIntentResponseCreator.
 */
public final class PaymentCardRecognitionIntentResponse implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.PaymentCardRecognitionIntentResponseCreator reads too). */
    public static final Parcelable.Creator<PaymentCardRecognitionIntentResponse> CREATOR = new Parcelable.Creator<PaymentCardRecognitionIntentResponse>() {
        @Override
        public PaymentCardRecognitionIntentResponse createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            PendingIntent paymentCardRecognitionPendingIntent = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 1:
                        paymentCardRecognitionPendingIntent = SafeParcelReader.createParcelable(in, fieldHeader, PendingIntent.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new PaymentCardRecognitionIntentResponse(paymentCardRecognitionPendingIntent);
        }

        @Override
        public PaymentCardRecognitionIntentResponse[] newArray(int size) {
            return new PaymentCardRecognitionIntentResponse[size];
        }
    };

    /**
     * This is a public field here, while the Play services class returns it through
     * getPaymentCardRecognitionPendingIntent.
     */
    public final PendingIntent paymentCardRecognitionPendingIntent;

    public PaymentCardRecognitionIntentResponse(PendingIntent paymentCardRecognitionPendingIntent) {
        this.paymentCardRecognitionPendingIntent = paymentCardRecognitionPendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, paymentCardRecognitionPendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
