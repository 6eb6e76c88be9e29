/*
 * Carries eleven fields under ids 2 to 12: ten are strings and id 11 is a boolean. writeToParcel
 * writes them in id order and leaves out null strings. The creator reads them back, skips unknown
 * ids, leaves missing strings null and sets a missing id 11 to false.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.zza (play-services-wallet, not served by Maven Central).
 * Read by wallet.PaymentDataCreator (fields 2 to 12).
 */
public final class zza implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.PaymentDataCreator reads too). */
    public static final Parcelable.Creator<zza> CREATOR = new Parcelable.Creator<zza>() {
        @Override
        public zza createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String field2 = null;
            String field3 = null;
            String field4 = null;
            String field5 = null;
            String field6 = null;
            String field7 = null;
            String field8 = null;
            String field9 = null;
            String field10 = null;
            boolean field11 = false;
            String field12 = null;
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
                        field4 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 5:
                        field5 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 6:
                        field6 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 7:
                        field7 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 8:
                        field8 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 9:
                        field9 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 10:
                        field10 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 11:
                        field11 = SafeParcelReader.readBoolean(in, fieldHeader);
                        break;
                    case 12:
                        field12 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zza(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
        }

        @Override
        public zza[] newArray(int size) {
            return new zza[size];
        }
    };

    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field8;
    public final String field9;
    public final String field10;
    public final boolean field11;
    public final String field12;

    public zza(String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, boolean field11, String field12) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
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
        SafeParcelWriter.writeString(dest, 4, field4, false);
        SafeParcelWriter.writeString(dest, 5, field5, false);
        SafeParcelWriter.writeString(dest, 6, field6, false);
        SafeParcelWriter.writeString(dest, 7, field7, false);
        SafeParcelWriter.writeString(dest, 8, field8, false);
        SafeParcelWriter.writeString(dest, 9, field9, false);
        SafeParcelWriter.writeString(dest, 10, field10, false);
        SafeParcelWriter.writeBoolean(dest, 11, field11);
        SafeParcelWriter.writeString(dest, 12, field12, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
