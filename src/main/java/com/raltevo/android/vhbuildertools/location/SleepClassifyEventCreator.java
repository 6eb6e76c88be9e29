/*
 * Rebuilds a SleepClassifyEvent from a Parcel of nine fields. Ids 1 to 7 and 9 are ints and id 8
 * is a boolean, all zero or false when absent. Each recognised id overwrites its local and unknown
 * ids are skipped. After ensureAtEnd the values go to the constructor in id order.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.SleepClassifyEvent;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        // The only boolean sits at id 8 between int fields, so it must be read with readBoolean
        // and not readInt.
        boolean field8 = false;
        int field9 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelReader.readInt(parcel, readInt);
                    break;
                // '\b' is char 8 and '\t' below is char 9, so these cases handle ids 8 and 9.
                case '\b':
                    field8 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    field9 = ParcelReader.readInt(parcel, readInt);
                    break;
                // Id 0 and ids above 9 are skipped, and a repeated known id keeps only its last
                // value.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument positions match ids 1 to 9, so a parcel with only id 8 set to true yields (0,
        // 0, 0, 0, 0, 0, 0, true, 0).
        return new SleepClassifyEvent(field1, field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SleepClassifyEvent[size];
    }
}
