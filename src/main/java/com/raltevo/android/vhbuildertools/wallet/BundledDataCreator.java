/*
 * Rebuilds a zzau from a parcel written as a sequence of tagged fields. The header read fixes an
 * end offset, and the loop dispatches each field until the data position reaches it. Field 2
 * becomes a string and field 3 a Bundle, and these two are passed to the zzau constructor in that
 * order. Any other id is skipped, so unknown fields are tolerated.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.zzau;

public final class BundledDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        Bundle bundle = null;
        String field2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the case, so a header of 0x00100003 reads
            // field 3 as a Bundle. If an id repeats, the later value overwrites the earlier one.
            switch ('\uffff' & header) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // An absent field stays null, so an empty payload yields zzau(null, null).
        return new zzau(field2, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array holds only nulls; the framework fills it.
        return new zzau[size];
    }
}
