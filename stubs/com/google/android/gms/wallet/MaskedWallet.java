/*
 * Holds the fields of a masked wallet and moves them through a Parcel in safe-parcel form.
 * writeToParcel emits fields 2 to 12 inside one object header, and CREATOR reads them back by
 * field id, skipping ids it does not know and leaving any field that is not present null.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * Stand-in for com.google.android.gms.wallet.MaskedWallet (play-services-wallet, not served by Maven Central).
 * Read by wallet.MaskedWalletCreator.
 */
public final class MaskedWallet implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.MaskedWalletCreator reads too). */
    public static final Parcelable.Creator<MaskedWallet> CREATOR = new Parcelable.Creator<MaskedWallet>() {
        @Override
        public MaskedWallet createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String googleTransactionId = null;
            String merchantTransactionId = null;
            String[] paymentDescriptions = null;
            String email = null;
            zza billingAddress = null;
            zza shippingAddress = null;
            LoyaltyWalletObject[] loyaltyWalletObjects = null;
            OfferWalletObject[] offerWalletObjects = null;
            UserAddress buyerBillingAddress = null;
            UserAddress buyerShippingAddress = null;
            InstrumentInfo[] instrumentInfos = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        googleTransactionId = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        merchantTransactionId = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 4:
                        paymentDescriptions = SafeParcelReader.createStringArray(in, fieldHeader);
                        break;
                    case 5:
                        email = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 6:
                        billingAddress = SafeParcelReader.createParcelable(in, fieldHeader, zza.CREATOR);
                        break;
                    case 7:
                        shippingAddress = SafeParcelReader.createParcelable(in, fieldHeader, zza.CREATOR);
                        break;
                    case 8:
                        loyaltyWalletObjects = SafeParcelReader.createTypedArray(in, fieldHeader, LoyaltyWalletObject.CREATOR);
                        break;
                    case 9:
                        offerWalletObjects = SafeParcelReader.createTypedArray(in, fieldHeader, OfferWalletObject.CREATOR);
                        break;
                    case 10:
                        buyerBillingAddress = SafeParcelReader.createParcelable(in, fieldHeader, UserAddress.CREATOR);
                        break;
                    case 11:
                        buyerShippingAddress = SafeParcelReader.createParcelable(in, fieldHeader, UserAddress.CREATOR);
                        break;
                    case 12:
                        instrumentInfos = SafeParcelReader.createTypedArray(in, fieldHeader, InstrumentInfo.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new MaskedWallet(googleTransactionId, merchantTransactionId, paymentDescriptions, email, billingAddress, shippingAddress, loyaltyWalletObjects, offerWalletObjects, buyerBillingAddress, buyerShippingAddress, instrumentInfos);
        }

        @Override
        public MaskedWallet[] newArray(int size) {
            return new MaskedWallet[size];
        }
    };

    /**
     * The fields are public here, while the Play services class exposes them through getters such
     * as getGoogleTransactionId and getEmail.
     */
    public final String googleTransactionId;
    public final String merchantTransactionId;
    public final String[] paymentDescriptions;
    public final String email;
    public final zza billingAddress;
    public final zza shippingAddress;
    public final LoyaltyWalletObject[] loyaltyWalletObjects;
    public final OfferWalletObject[] offerWalletObjects;
    public final UserAddress buyerBillingAddress;
    public final UserAddress buyerShippingAddress;
    public final InstrumentInfo[] instrumentInfos;

    public MaskedWallet(String googleTransactionId, String merchantTransactionId, String[] paymentDescriptions, String email, zza billingAddress, zza shippingAddress, LoyaltyWalletObject[] loyaltyWalletObjects, OfferWalletObject[] offerWalletObjects, UserAddress buyerBillingAddress, UserAddress buyerShippingAddress, InstrumentInfo[] instrumentInfos) {
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.paymentDescriptions = paymentDescriptions;
        this.email = email;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.loyaltyWalletObjects = loyaltyWalletObjects;
        this.offerWalletObjects = offerWalletObjects;
        this.buyerBillingAddress = buyerBillingAddress;
        this.buyerShippingAddress = buyerShippingAddress;
        this.instrumentInfos = instrumentInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, googleTransactionId, false);
        SafeParcelWriter.writeString(dest, 3, merchantTransactionId, false);
        SafeParcelWriter.writeStringArray(dest, 4, paymentDescriptions, false);
        SafeParcelWriter.writeString(dest, 5, email, false);
        SafeParcelWriter.writeParcelable(dest, 6, billingAddress, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, shippingAddress, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 8, loyaltyWalletObjects, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 9, offerWalletObjects, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, buyerBillingAddress, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, buyerShippingAddress, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 12, instrumentInfos, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
