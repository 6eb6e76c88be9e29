package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * Stand-in for com.google.android.gms.wallet.CardRequirements (play-services-wallet, not served by Maven Central).
 * Read by wallet.CardRequirementsCreator.
 */
public final class CardRequirements implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.CardRequirementsCreator reads too). */
    public static final Parcelable.Creator<CardRequirements> CREATOR = new Parcelable.Creator<CardRequirements>() {
        @Override
        public CardRequirements createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            ArrayList<Integer> allowedCardNetworks = null;
            boolean allowPrepaidCards = false;
            boolean billingAddressRequired = false;
            int billingAddressFormat = 0;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 1:
                        allowedCardNetworks = SafeParcelReader.createIntegerList(in, fieldHeader);
                        break;
                    case 2:
                        allowPrepaidCards = SafeParcelReader.readBoolean(in, fieldHeader);
                        break;
                    case 3:
                        billingAddressRequired = SafeParcelReader.readBoolean(in, fieldHeader);
                        break;
                    case 4:
                        billingAddressFormat = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new CardRequirements(allowedCardNetworks, allowPrepaidCards, billingAddressRequired, billingAddressFormat);
        }

        @Override
        public CardRequirements[] newArray(int size) {
            return new CardRequirements[size];
        }
    };

    public final ArrayList<Integer> allowedCardNetworks;
    public final boolean allowPrepaidCards;
    public final boolean billingAddressRequired;
    public final int billingAddressFormat;

    public CardRequirements(ArrayList<Integer> allowedCardNetworks, boolean allowPrepaidCards, boolean billingAddressRequired, int billingAddressFormat) {
        this.allowedCardNetworks = allowedCardNetworks;
        this.allowPrepaidCards = allowPrepaidCards;
        this.billingAddressRequired = billingAddressRequired;
        this.billingAddressFormat = billingAddressFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeIntegerList(dest, 1, allowedCardNetworks, false);
        SafeParcelWriter.writeBoolean(dest, 2, allowPrepaidCards);
        SafeParcelWriter.writeBoolean(dest, 3, billingAddressRequired);
        SafeParcelWriter.writeInt(dest, 4, billingAddressFormat);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
