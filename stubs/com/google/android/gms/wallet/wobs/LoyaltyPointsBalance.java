/*
 * Holds six balance fields under ids 2 to 7. The creator starts numbers at zero and strings at
 * null, so a missing numeric id reads the same as a written zero. For example, a parcel holding
 * only id 5 gives currencyCode set, intBalance 0, doubleBalance 0.0 and currencyMicros 0.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.wobs.LoyaltyPointsBalance (play-services-wallet, not served by Maven Central).
 * Read by wallet2.LoyaltyPointsBalanceCreator.
 */
public final class LoyaltyPointsBalance implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet2.LoyaltyPointsBalanceCreator reads too). */
    public static final Parcelable.Creator<LoyaltyPointsBalance> CREATOR = new Parcelable.Creator<LoyaltyPointsBalance>() {
        @Override
        public LoyaltyPointsBalance createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int intBalance = 0;
            String stringBalance = null;
            double doubleBalance = 0.0;
            String currencyCode = null;
            long currencyMicros = 0L;
            int balanceType = 0;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        intBalance = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    case 3:
                        stringBalance = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 4:
                        doubleBalance = SafeParcelReader.readDouble(in, fieldHeader);
                        break;
                    case 5:
                        currencyCode = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 6:
                        currencyMicros = SafeParcelReader.readLong(in, fieldHeader);
                        break;
                    case 7:
                        balanceType = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new LoyaltyPointsBalance(intBalance, stringBalance, doubleBalance, currencyCode, currencyMicros, balanceType);
        }

        @Override
        public LoyaltyPointsBalance[] newArray(int size) {
            return new LoyaltyPointsBalance[size];
        }
    };

    public final int intBalance;
    public final String stringBalance;
    public final double doubleBalance;
    public final String currencyCode;
    public final long currencyMicros;
    public final int balanceType;

    public LoyaltyPointsBalance(int intBalance, String stringBalance, double doubleBalance, String currencyCode, long currencyMicros, int balanceType) {
        this.intBalance = intBalance;
        this.stringBalance = stringBalance;
        this.doubleBalance = doubleBalance;
        this.currencyCode = currencyCode;
        this.currencyMicros = currencyMicros;
        this.balanceType = balanceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, intBalance);
        SafeParcelWriter.writeString(dest, 3, stringBalance, false);
        SafeParcelWriter.writeDouble(dest, 4, doubleBalance);
        SafeParcelWriter.writeString(dest, 5, currencyCode, false);
        SafeParcelWriter.writeLong(dest, 6, currencyMicros);
        SafeParcelWriter.writeInt(dest, 7, balanceType);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
