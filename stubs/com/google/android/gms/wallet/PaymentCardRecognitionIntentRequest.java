/*
 * Wraps one int, requestType, as safe-parcel field 1; CREATOR reads it back, skips other ids and
 * leaves it 0 when it is absent.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest (play-services-wallet, not served by Maven Central).
 * Read by wallet.PaymentCardRecognitionIntentRequestCreator.
 */
public final class PaymentCardRecognitionIntentRequest implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.PaymentCardRecognitionIntentRequestCreator reads too). */
    public static final Parcelable.Creator<PaymentCardRecognitionIntentRequest> CREATOR = new Parcelable.Creator<PaymentCardRecognitionIntentRequest>() {
        @Override
        public PaymentCardRecognitionIntentRequest createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int requestType = 0;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 1:
                        requestType = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new PaymentCardRecognitionIntentRequest(requestType);
        }

        @Override
        public PaymentCardRecognitionIntentRequest[] newArray(int size) {
            return new PaymentCardRecognitionIntentRequest[size];
        }
    };

    public final int requestType;

    public PaymentCardRecognitionIntentRequest(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, requestType);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
