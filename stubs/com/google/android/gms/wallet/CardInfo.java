package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * Stand-in for com.google.android.gms.wallet.CardInfo (play-services-wallet, not served by Maven Central).
 * Read by wallet.CardInfoCreator.
 */
public final class CardInfo implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.CardInfoCreator reads too). */
    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String cardDescription = null;
            String cardClass = null;
            String cardDetails = null;
            int cardNetwork = 0;
            UserAddress billingAddress = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 1:
                        cardDescription = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 2:
                        cardClass = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        cardDetails = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 4:
                        cardNetwork = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    case 5:
                        billingAddress = SafeParcelReader.createParcelable(in, fieldHeader, UserAddress.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new CardInfo(cardDescription, cardClass, cardDetails, cardNetwork, billingAddress);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    public final String cardDescription;
    public final String cardClass;
    public final String cardDetails;
    public final int cardNetwork;
    public final UserAddress billingAddress;

    public CardInfo(String cardDescription, String cardClass, String cardDetails, int cardNetwork, UserAddress billingAddress) {
        this.cardDescription = cardDescription;
        this.cardClass = cardClass;
        this.cardDetails = cardDetails;
        this.cardNetwork = cardNetwork;
        this.billingAddress = billingAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, cardDescription, false);
        SafeParcelWriter.writeString(dest, 2, cardClass, false);
        SafeParcelWriter.writeString(dest, 3, cardDetails, false);
        SafeParcelWriter.writeInt(dest, 4, cardNetwork);
        SafeParcelWriter.writeParcelable(dest, 5, billingAddress, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
