package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.InstrumentInfo (play-services-wallet, not served by Maven Central).
 * The app only hands its CREATOR to the tree's safe-parcel creators and reads none of its fields, so this keeps
 * the object's field block as it came and writes it back unchanged.
 */
public final class InstrumentInfo implements Parcelable {

    public static final Parcelable.Creator<InstrumentInfo> CREATOR = new Parcelable.Creator<InstrumentInfo>() {
        @Override
        public InstrumentInfo createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int start = in.dataPosition();
            Parcel copy = Parcel.obtain();
            try {
                copy.appendFrom(in, start, end - start);
                in.setDataPosition(end);
                return new InstrumentInfo(copy.marshall());
            } finally {
                copy.recycle();
            }
        }

        @Override
        public InstrumentInfo[] newArray(int size) {
            return new InstrumentInfo[size];
        }
    };

    /** The marshalled safe-parcel fields (everything after the object header). */
    private final byte[] fields;

    private InstrumentInfo(byte[] fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        Parcel copy = Parcel.obtain();
        try {
            copy.unmarshall(fields, 0, fields.length);
            dest.appendFrom(copy, 0, fields.length);
        } finally {
            copy.recycle();
        }
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
