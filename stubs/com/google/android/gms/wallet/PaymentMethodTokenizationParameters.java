package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.PaymentMethodTokenizationParameters (play-services-wallet, not served by Maven Central).
 * Read by wallet.PaymentMethodTokenizationParametersCreator.
 */
public final class PaymentMethodTokenizationParameters implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.PaymentMethodTokenizationParametersCreator reads too). */
    public static final Parcelable.Creator<PaymentMethodTokenizationParameters> CREATOR = new Parcelable.Creator<PaymentMethodTokenizationParameters>() {
        @Override
        public PaymentMethodTokenizationParameters createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int paymentMethodTokenizationType = 0;
            Bundle parameters = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        paymentMethodTokenizationType = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    case 3:
                        parameters = SafeParcelReader.createBundle(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new PaymentMethodTokenizationParameters(paymentMethodTokenizationType, parameters);
        }

        @Override
        public PaymentMethodTokenizationParameters[] newArray(int size) {
            return new PaymentMethodTokenizationParameters[size];
        }
    };

    public final int paymentMethodTokenizationType;
    public final Bundle parameters;

    public PaymentMethodTokenizationParameters(int paymentMethodTokenizationType, Bundle parameters) {
        this.paymentMethodTokenizationType = paymentMethodTokenizationType;
        this.parameters = parameters;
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
        SafeParcelWriter.writeBundle(dest, 3, parameters, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
