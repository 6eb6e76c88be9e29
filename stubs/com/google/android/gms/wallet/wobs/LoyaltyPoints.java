/*
 * Nests a LoyaltyPointsBalance and a TimeInterval as their own safe-parcel blocks under ids 3 and
 * 5, next to a label string under id 2. Id 4 is neither written nor read, so a field under that id
 * in an incoming parcel is skipped. Null fields are left out and read back as null.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.wobs.LoyaltyPoints (play-services-wallet, not served by Maven Central).
 * Read by wallet2.LoyaltyPointsCreator (ids 2, 3 and 5).
 */
public final class LoyaltyPoints implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet2.LoyaltyPointsCreator reads too). */
    public static final Parcelable.Creator<LoyaltyPoints> CREATOR = new Parcelable.Creator<LoyaltyPoints>() {
        @Override
        public LoyaltyPoints createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String label = null;
            LoyaltyPointsBalance balance = null;
            TimeInterval validTimeInterval = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        label = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        balance = SafeParcelReader.createParcelable(in, fieldHeader, LoyaltyPointsBalance.CREATOR);
                        break;
                    case 5:
                        validTimeInterval = SafeParcelReader.createParcelable(in, fieldHeader, TimeInterval.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new LoyaltyPoints(label, balance, validTimeInterval);
        }

        @Override
        public LoyaltyPoints[] newArray(int size) {
            return new LoyaltyPoints[size];
        }
    };

    public final String label;
    public final LoyaltyPointsBalance balance;
    public final TimeInterval validTimeInterval;

    public LoyaltyPoints(String label, LoyaltyPointsBalance balance, TimeInterval validTimeInterval) {
        this.label = label;
        this.balance = balance;
        this.validTimeInterval = validTimeInterval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, label, false);
        SafeParcelWriter.writeParcelable(dest, 3, balance, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, validTimeInterval, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
