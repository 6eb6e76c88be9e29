/*
 * Holds a payment result and moves it as safe-parcel fields 1 to 8 in one object header. CREATOR
 * reads them back by id, and putIntoIntent marshals the same layout into a byte-array extra.
 */
package com.google.android.gms.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, not served by Maven Central).
 * Google Pay returns it as safe-parcelled bytes in the result intent; the app deserializes it through CREATOR and
 * reads the payment JSON with {@link #toJson()}.
 */
public final class PaymentData implements Parcelable {

    public static final Parcelable.Creator<PaymentData> CREATOR = new Parcelable.Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String googleTransactionId = null;
            CardInfo cardInfo = null;
            UserAddress shippingAddress = null;
            PaymentMethodToken paymentMethodToken = null;
            String email = null;
            Bundle extraData = null;
            String json = null;
            Bundle savedState = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        googleTransactionId = SafeParcelReader.createString(in, header);
                        break;
                    case 2:
                        cardInfo = SafeParcelReader.createParcelable(in, header, CardInfo.CREATOR);
                        break;
                    case 3:
                        shippingAddress = SafeParcelReader.createParcelable(in, header, UserAddress.CREATOR);
                        break;
                    case 4:
                        paymentMethodToken = SafeParcelReader.createParcelable(in, header, PaymentMethodToken.CREATOR);
                        break;
                    case 5:
                        email = SafeParcelReader.createString(in, header);
                        break;
                    case 6:
                        extraData = SafeParcelReader.createBundle(in, header);
                        break;
                    case 7:
                        json = SafeParcelReader.createString(in, header);
                        break;
                    case 8:
                        savedState = SafeParcelReader.createBundle(in, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new PaymentData(googleTransactionId, cardInfo, shippingAddress, paymentMethodToken, email,
                    extraData, json, savedState);
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };

    /**
     * The fields are private and only json is readable, through toJson. The Play services class
     * also has getters such as getCardInfo, getEmail and getPaymentMethodToken, plus a static
     * getFromIntent.
     */
    private final String googleTransactionId;
    private final CardInfo cardInfo;
    private final UserAddress shippingAddress;
    private final PaymentMethodToken paymentMethodToken;
    private final String email;
    private final Bundle extraData;
    private final String json;
    private final Bundle savedState;

    public PaymentData(String googleTransactionId, CardInfo cardInfo, UserAddress shippingAddress,
            PaymentMethodToken paymentMethodToken, String email, Bundle extraData, String json, Bundle savedState) {
        this.googleTransactionId = googleTransactionId;
        this.cardInfo = cardInfo;
        this.shippingAddress = shippingAddress;
        this.paymentMethodToken = paymentMethodToken;
        this.email = email;
        this.extraData = extraData;
        this.json = json;
        this.savedState = savedState;
    }

    /** The payment response as the JSON string Google Pay returned. */
    public String toJson() {
        return json;
    }

    /** Puts this payment data into a result [intent] as Google Pay hands it back: safe-parcelled bytes. */
    public void putIntoIntent(Intent intent) {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        intent.putExtra("com.google.android.gms.wallet.PaymentData", parcel.marshall());
        parcel.recycle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, googleTransactionId, false);
        SafeParcelWriter.writeParcelable(dest, 2, cardInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, shippingAddress, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, paymentMethodToken, flags, false);
        SafeParcelWriter.writeString(dest, 5, email, false);
        SafeParcelWriter.writeBundle(dest, 6, extraData, false);
        SafeParcelWriter.writeString(dest, 7, json, false);
        SafeParcelWriter.writeBundle(dest, 8, savedState, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
