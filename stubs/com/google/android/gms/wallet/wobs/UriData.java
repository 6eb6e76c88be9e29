/*
 * Carries a uri and a description string under ids 2 and 3. A null string is left out of the
 * parcel and reads back as null.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.wobs.UriData (play-services-wallet, not served by Maven Central).
 * Read by wallet2.UriDataCreator.
 */
public final class UriData implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet2.UriDataCreator reads too). */
    public static final Parcelable.Creator<UriData> CREATOR = new Parcelable.Creator<UriData>() {
        @Override
        public UriData createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String uri = null;
            String description = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        uri = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        description = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new UriData(uri, description);
        }

        @Override
        public UriData[] newArray(int size) {
            return new UriData[size];
        }
    };

    public final String uri;
    public final String description;

    public UriData(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, uri, false);
        SafeParcelWriter.writeString(dest, 3, description, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
