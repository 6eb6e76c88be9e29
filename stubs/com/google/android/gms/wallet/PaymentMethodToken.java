package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.PaymentMethodToken (play-services-wallet, not served by Maven Central).
 * Read by wallet.PaymentMethodTokenCreator.
 */
public final class PaymentMethodToken implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.PaymentMethodTokenCreator reads too). */
    public static final Parcelable.Creator<PaymentMethodToken> CREATOR = new Parcelable.Creator<PaymentMethodToken>() {
        @Override
        public PaymentMethodToken createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int paymentMethodTokenizationType = 0;
            String token = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        paymentMethodTokenizationType = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    case 3:
                        token = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new PaymentMethodToken(paymentMethodTokenizationType, token);
        }

        @Override
        public PaymentMethodToken[] newArray(int size) {
            return new PaymentMethodToken[size];
        }
    };

    public final int paymentMethodTokenizationType;
    public final String token;

    public PaymentMethodToken(int paymentMethodTokenizationType, String token) {
        this.paymentMethodTokenizationType = paymentMethodTokenizationType;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, paymentMethodTokenizationType);
        SafeParcelWriter.writeString(dest, 3, token, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
