package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.TransactionInfo;

/**
 * Rebuilds a TransactionInfo from a tagged-field parcel. Field 1 is an int and fields 2 and 3 are
 * strings, read until the data position reaches the end offset from the object header. Unknown ids
 * are skipped, and the three values go to the constructor in id order.
 */
public final class TransactionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Defaults to 0 when field 1 is absent; the strings default to null.
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the case, so a header of 0x00100002 reads field 2 as a
            // string. A later duplicate id replaces an earlier one.
            switch ('\uffff' & header) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The int from field 1 is the first argument, followed by the strings from fields 2 and 3.
        return new TransactionInfo(field1, field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        // The framework fills this array; it begins with only nulls.
        return new TransactionInfo[size];
    }
}
