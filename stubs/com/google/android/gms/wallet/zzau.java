package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.zzau (play-services-wallet, not served by Maven Central).
 * Read by wallet.BundledDataCreator.
 */
public final class zzau implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.BundledDataCreator reads too). */
    public static final Parcelable.Creator<zzau> CREATOR = new Parcelable.Creator<zzau>() {
        @Override
        public zzau createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String field2 = null;
            Bundle bundle = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        field2 = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        bundle = SafeParcelReader.createBundle(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zzau(field2, bundle);
        }

        @Override
        public zzau[] newArray(int size) {
            return new zzau[size];
        }
    };

    public final String field2;
    public final Bundle bundle;

    public zzau(String field2, Bundle bundle) {
        this.field2 = field2;
        this.bundle = bundle;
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
        SafeParcelWriter.writeBundle(dest, 3, bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
