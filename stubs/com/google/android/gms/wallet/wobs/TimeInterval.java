/*
 * Carries two long timestamps under ids 2 and 3. A missing id reads back as 0, which cannot be
 * told apart from a written 0.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.wobs.TimeInterval (play-services-wallet, not served by Maven Central).
 * Read by wallet2.TimeIntervalCreator.
 */
public final class TimeInterval implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet2.TimeIntervalCreator reads too). */
    public static final Parcelable.Creator<TimeInterval> CREATOR = new Parcelable.Creator<TimeInterval>() {
        @Override
        public TimeInterval createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            long startTimestamp = 0L;
            long endTimestamp = 0L;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        startTimestamp = SafeParcelReader.readLong(in, fieldHeader);
                        break;
                    case 3:
                        endTimestamp = SafeParcelReader.readLong(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new TimeInterval(startTimestamp, endTimestamp);
        }

        @Override
        public TimeInterval[] newArray(int size) {
            return new TimeInterval[size];
        }
    };

    public final long startTimestamp;
    public final long endTimestamp;

    public TimeInterval(long startTimestamp, long endTimestamp) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 2, startTimestamp);
        SafeParcelWriter.writeLong(dest, 3, endTimestamp);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
