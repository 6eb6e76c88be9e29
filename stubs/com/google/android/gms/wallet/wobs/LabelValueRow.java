/*
 * Carries a font color, a background color and a list of LabelValue columns under ids 2, 3 and 4.
 * The creator rebuilds each column with LabelValue.CREATOR, so a row reads back only while both
 * classes keep matching layouts. A null field is not written, so it reads back as null.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * Stand-in for com.google.android.gms.wallet.wobs.LabelValueRow (play-services-wallet, not served by Maven Central).
 * Read by wallet2.LabelValueRowCreator.
 */
public final class LabelValueRow implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet2.LabelValueRowCreator reads too). */
    public static final Parcelable.Creator<LabelValueRow> CREATOR = new Parcelable.Creator<LabelValueRow>() {
        @Override
        public LabelValueRow createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String hexFontColor = null;
            String hexBackgroundColor = null;
            ArrayList<LabelValue> columns = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        hexFontColor = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        hexBackgroundColor = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 4:
                        columns = SafeParcelReader.createTypedList(in, fieldHeader, LabelValue.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new LabelValueRow(hexFontColor, hexBackgroundColor, columns);
        }

        @Override
        public LabelValueRow[] newArray(int size) {
            return new LabelValueRow[size];
        }
    };

    public final String hexFontColor;
    public final String hexBackgroundColor;
    public final ArrayList<LabelValue> columns;

    public LabelValueRow(String hexFontColor, String hexBackgroundColor, ArrayList<LabelValue> columns) {
        this.hexFontColor = hexFontColor;
        this.hexBackgroundColor = hexBackgroundColor;
        this.columns = columns;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, hexFontColor, false);
        SafeParcelWriter.writeString(dest, 3, hexBackgroundColor, false);
        SafeParcelWriter.writeTypedList(dest, 4, columns, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
