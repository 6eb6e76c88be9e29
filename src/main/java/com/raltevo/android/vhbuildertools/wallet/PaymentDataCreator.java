/*
 * Rebuilds a zza from a tagged-field parcel with eleven fields, ids 2 to 12. Id 11 is read as a
 * boolean and every other handled id as a string. The loop consumes fields up to the end offset
 * from the object header, and the values are passed to the zza constructor in ascending id order.
 * Id 1 and any unknown id fall to the skip branch.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.zza;

public final class PaymentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        // The variable for id 12 is declared before the one for id 11, but the constructor call
        // below still passes id order.
        String field12 = null;
        // The only non-string field; it defaults to false when id 11 is absent.
        boolean field11 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking to 16 bits picks the field id, so a header of 0x0020000B reads id 11 as a
            // boolean. A repeated id overwrites the earlier value.
            switch ('\uffff' & header) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader.readString(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument position follows field id, with field11 tenth and field12 last. Missing strings
        // arrive as null.
        return new zza(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }

    @Override
    public final Object[] newArray(int size) {
        // The new array holds only nulls.
        return new zza[size];
    }
}
