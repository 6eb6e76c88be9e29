package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.zzaj (play-services-wallet, not served by Maven Central).
 * Read by wallet.StringIntCreator.
 */
public final class zzaj implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.StringIntCreator reads too). */
    public static final Parcelable.Creator<zzaj> CREATOR = new Parcelable.Creator<zzaj>() {
        @Override
        public zzaj createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String field2 = null;
            String field3 = null;
            int field4 = 0;
            int field5 = 0;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        field2 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        field3 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 4:
                        field4 = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    case 5:
                        field5 = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zzaj(field2, field3, field4, field5);
        }

        @Override
        public zzaj[] newArray(int size) {
            return new zzaj[size];
        }
    };

    public final String field2;
    public final String field3;
    public final int field4;
    public final int field5;

    public zzaj(String field2, String field3, int field4, int field5) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, field2, false);
        SafeParcelWriter.writeString(dest, 3, field3, false);
        SafeParcelWriter.writeInt(dest, 4, field4);
        SafeParcelWriter.writeInt(dest, 5, field5);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
