package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * Stand-in for com.google.android.gms.wallet.PaymentDataRequest (play-services-wallet, not served by Maven Central).
 * Read by wallet.PaymentDataRequestCreator.
 */
public final class PaymentDataRequest implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.PaymentDataRequestCreator reads too). */
    public static final Parcelable.Creator<PaymentDataRequest> CREATOR = new Parcelable.Creator<PaymentDataRequest>() {
        @Override
        public PaymentDataRequest createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            boolean emailRequired = false;
            boolean phoneNumberRequired = false;
            CardRequirements cardRequirements = null;
            boolean shippingAddressRequired = false;
            ShippingAddressRequirements shippingAddressRequirements = null;
            ArrayList<String> allowedPaymentMethods = null;
            PaymentMethodTokenizationParameters paymentMethodTokenizationParameters = null;
            TransactionInfo transactionInfo = null;
            boolean uiRequired = true;
            String json = null;
            Bundle savedState = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 1:
                        emailRequired = SafeParcelReader.readBoolean(in, fieldHeader);
                        break;
                    case 2:
                        phoneNumberRequired = SafeParcelReader.readBoolean(in, fieldHeader);
                        break;
                    case 3:
                        cardRequirements = SafeParcelReader.createParcelable(in, fieldHeader, CardRequirements.CREATOR);
                        break;
                    case 4:
                        shippingAddressRequired = SafeParcelReader.readBoolean(in, fieldHeader);
                        break;
                    case 5:
                        shippingAddressRequirements = SafeParcelReader.createParcelable(in, fieldHeader, ShippingAddressRequirements.CREATOR);
                        break;
                    case 6:
                        allowedPaymentMethods = SafeParcelReader.createStringList(in, fieldHeader);
                        break;
                    case 7:
                        paymentMethodTokenizationParameters = SafeParcelReader.createParcelable(in, fieldHeader, PaymentMethodTokenizationParameters.CREATOR);
                        break;
                    case 8:
                        transactionInfo = SafeParcelReader.createParcelable(in, fieldHeader, TransactionInfo.CREATOR);
                        break;
                    case 9:
                        uiRequired = SafeParcelReader.readBoolean(in, fieldHeader);
                        break;
                    case 10:
                        json = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 11:
                        savedState = SafeParcelReader.createBundle(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new PaymentDataRequest(emailRequired, phoneNumberRequired, cardRequirements, shippingAddressRequired, shippingAddressRequirements, allowedPaymentMethods, paymentMethodTokenizationParameters, transactionInfo, uiRequired, json, savedState);
        }

        @Override
        public PaymentDataRequest[] newArray(int size) {
            return new PaymentDataRequest[size];
        }
    };

    public final boolean emailRequired;
    public final boolean phoneNumberRequired;
    public final CardRequirements cardRequirements;
    public final boolean shippingAddressRequired;
    public final ShippingAddressRequirements shippingAddressRequirements;
    public final ArrayList<String> allowedPaymentMethods;
    public final PaymentMethodTokenizationParameters paymentMethodTokenizationParameters;
    public final TransactionInfo transactionInfo;
    public final boolean uiRequired;
    public final String json;
    public final Bundle savedState;

    public PaymentDataRequest(boolean emailRequired, boolean phoneNumberRequired, CardRequirements cardRequirements, boolean shippingAddressRequired, ShippingAddressRequirements shippingAddressRequirements, ArrayList<String> allowedPaymentMethods, PaymentMethodTokenizationParameters paymentMethodTokenizationParameters, TransactionInfo transactionInfo, boolean uiRequired, String json, Bundle savedState) {
        this.emailRequired = emailRequired;
        this.phoneNumberRequired = phoneNumberRequired;
        this.cardRequirements = cardRequirements;
        this.shippingAddressRequired = shippingAddressRequired;
        this.shippingAddressRequirements = shippingAddressRequirements;
        this.allowedPaymentMethods = allowedPaymentMethods;
        this.paymentMethodTokenizationParameters = paymentMethodTokenizationParameters;
        this.transactionInfo = transactionInfo;
        this.uiRequired = uiRequired;
        this.json = json;
        this.savedState = savedState;
    }

    /** A request given as Google Pay's JSON (its other fields unset, as for a JSON request). */
    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(false, false, null, false, null, null, null, null, true, json, null);
    }

    /** The request as Google Pay's JSON. */
    public String toJson() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, emailRequired);
        SafeParcelWriter.writeBoolean(dest, 2, phoneNumberRequired);
        SafeParcelWriter.writeParcelable(dest, 3, cardRequirements, flags, false);
        SafeParcelWriter.writeBoolean(dest, 4, shippingAddressRequired);
        SafeParcelWriter.writeParcelable(dest, 5, shippingAddressRequirements, flags, false);
        SafeParcelWriter.writeStringList(dest, 6, allowedPaymentMethods, false);
        SafeParcelWriter.writeParcelable(dest, 7, paymentMethodTokenizationParameters, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, transactionInfo, flags, false);
        SafeParcelWriter.writeBoolean(dest, 9, uiRequired);
        SafeParcelWriter.writeString(dest, 10, json, false);
        SafeParcelWriter.writeBundle(dest, 11, savedState, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
