package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.TransactionInfo (play-services-wallet, not served by Maven Central).
 * Read by the tree's wallet.TransactionInfoCreator.
 */
public final class TransactionInfo implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.TransactionInfoCreator reads too). */
    public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int totalPriceStatus = 0;
            String totalPrice = null;
            String currencyCode = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 1:
                        totalPriceStatus = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    case 2:
                        totalPrice = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        currencyCode = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new TransactionInfo(totalPriceStatus, totalPrice, currencyCode);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };

    public final int totalPriceStatus;
    public final String totalPrice;
    public final String currencyCode;

    public TransactionInfo(int totalPriceStatus, String totalPrice, String currencyCode) {
        this.totalPriceStatus = totalPriceStatus;
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, totalPriceStatus);
        SafeParcelWriter.writeString(dest, 2, totalPrice, false);
        SafeParcelWriter.writeString(dest, 3, currencyCode, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
