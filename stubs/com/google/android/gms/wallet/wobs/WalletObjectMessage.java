/*
 * Writes header and body strings under ids 2 and 3, a TimeInterval under id 4, and two UriData
 * under ids 5 and 6. Each nested object is read back with its own class's CREATOR. Null members
 * are not written and come back null, and unknown ids are skipped.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.wobs.WalletObjectMessage (play-services-wallet, not served by Maven Central).
 * Read by wallet2.WalletObjectMessageCreator.
 */
public final class WalletObjectMessage implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet2.WalletObjectMessageCreator reads too). */
    public static final Parcelable.Creator<WalletObjectMessage> CREATOR = new Parcelable.Creator<WalletObjectMessage>() {
        @Override
        public WalletObjectMessage createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String header = null;
            String body = null;
            TimeInterval displayInterval = null;
            UriData actionUri = null;
            UriData imageUri = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        header = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        body = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 4:
                        displayInterval = SafeParcelReader.createParcelable(in, fieldHeader, TimeInterval.CREATOR);
                        break;
                    case 5:
                        actionUri = SafeParcelReader.createParcelable(in, fieldHeader, UriData.CREATOR);
                        break;
                    case 6:
                        imageUri = SafeParcelReader.createParcelable(in, fieldHeader, UriData.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new WalletObjectMessage(header, body, displayInterval, actionUri, imageUri);
        }

        @Override
        public WalletObjectMessage[] newArray(int size) {
            return new WalletObjectMessage[size];
        }
    };

    public final String header;
    public final String body;
    public final TimeInterval displayInterval;
    public final UriData actionUri;
    public final UriData imageUri;

    public WalletObjectMessage(String header, String body, TimeInterval displayInterval, UriData actionUri, UriData imageUri) {
        this.header = header;
        this.body = body;
        this.displayInterval = displayInterval;
        this.actionUri = actionUri;
        this.imageUri = imageUri;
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
        SafeParcelWriter.writeParcelable(dest, 4, displayInterval, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, actionUri, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, imageUri, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
