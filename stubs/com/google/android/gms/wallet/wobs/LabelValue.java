/*
 * Carries a label and a value string under safe-parcel ids 2 and 3. writeToParcel writes them with
 * writeNull false, so a null string is left out of the parcel. CREATOR reads the ids back, skips
 * any other id, and leaves a field null when its id is missing.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for com.google.android.gms.wallet.wobs.LabelValue (play-services-wallet, not served by Maven Central).
 * Read by wallet2.LabelValueCreator.
 */
public final class LabelValue implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet2.LabelValueCreator reads too). */
    public static final Parcelable.Creator<LabelValue> CREATOR = new Parcelable.Creator<LabelValue>() {
        @Override
        public LabelValue createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String label = null;
            String value = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        label = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        value = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new LabelValue(label, value);
        }

        @Override
        public LabelValue[] newArray(int size) {
            return new LabelValue[size];
        }
    };

    public final String label;
    public final String value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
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
        SafeParcelWriter.writeString(dest, 3, value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
