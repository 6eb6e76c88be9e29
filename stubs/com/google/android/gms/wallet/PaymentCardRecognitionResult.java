/*
 * Carries a card number string and a CreditCardExpirationDate as safe-parcel fields 1 and 2, which
 * CREATOR reads back, leaving null any field that is not present.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionResult (play-services-wallet, not served by Maven Central).
 * Read by wallet.PaymentCardRecognitionResultCreator.
 */
public final class PaymentCardRecognitionResult implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.PaymentCardRecognitionResultCreator reads too). */
    public static final Parcelable.Creator<PaymentCardRecognitionResult> CREATOR = new Parcelable.Creator<PaymentCardRecognitionResult>() {
        @Override
        public PaymentCardRecognitionResult createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String pan = null;
            CreditCardExpirationDate creditCardExpirationDate = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 1:
                        pan = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 2:
                        creditCardExpirationDate = SafeParcelReader.createParcelable(in, fieldHeader, CreditCardExpirationDate.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new PaymentCardRecognitionResult(pan, creditCardExpirationDate);
        }

        @Override
        public PaymentCardRecognitionResult[] newArray(int size) {
            return new PaymentCardRecognitionResult[size];
        }
    };

    /**
     * These are public fields here, while the Play services class gives them through getPan and
     * getCreditCardExpirationDate.
     */
    public final String pan;
    public final CreditCardExpirationDate creditCardExpirationDate;

    public PaymentCardRecognitionResult(String pan, CreditCardExpirationDate creditCardExpirationDate) {
        this.pan = pan;
        this.creditCardExpirationDate = creditCardExpirationDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, pan, false);
        SafeParcelWriter.writeParcelable(dest, 2, creditCardExpirationDate, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
