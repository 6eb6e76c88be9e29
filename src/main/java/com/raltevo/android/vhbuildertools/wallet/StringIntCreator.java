package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.zzaj;

/**
 * Rebuilds a zzaj from a tagged-field parcel. Fields 2 and 3 are strings and fields 4 and 5 are
 * ints, read in a loop that ends at the offset from the object header. Id 1 and unknown ids are
 * skipped, and the four values go to the constructor in id order.
 */
public final class StringIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        int field4 = 0;
        int field5 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The id is the header's low 16 bits, for example 0x00040004 gives 4. A repeated id
            // keeps the last value.
            switch ('\uffff' & header) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // An empty payload gives zzaj(null, null, 0, 0); the strings come first and the two ints
        // follow in id order.
        return new zzaj(field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array starts with only null entries.
        return new zzaj[size];
    }
}
