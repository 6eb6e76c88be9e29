/*
 * Carries a header and a body string under ids 2 and 3. A null string is not written and reads
 * back as null, and other ids are skipped.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.wobs.TextModuleData (play-services-wallet, not served by Maven Central).
 * Read by wallet2.TextModuleDataCreator.
 */
public final class TextModuleData implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet2.TextModuleDataCreator reads too). */
    public static final Parcelable.Creator<TextModuleData> CREATOR = new Parcelable.Creator<TextModuleData>() {
        @Override
        public TextModuleData createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String header = null;
            String body = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        header = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        body = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new TextModuleData(header, body);
        }

        @Override
        public TextModuleData[] newArray(int size) {
            return new TextModuleData[size];
        }
    };

    public final String header;
    public final String body;

    public TextModuleData(String header, String body) {
        this.header = header;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, header, false);
        SafeParcelWriter.writeString(dest, 3, body, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
