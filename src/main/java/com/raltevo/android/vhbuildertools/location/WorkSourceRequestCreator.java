/*
 * Rebuilds a zzb object from a Parcel with nine fields: longs at ids 1 and 8, booleans at 2 and 6,
 * a WorkSource at 3, strings at 4, 7 and 9, and an int array at 5. Each recognised id overwrites
 * its local and other ids are skipped. After ensureAtEnd the values go to CreatorAccess.zzb in id
 * order. newArray returns a zzb array.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.CreatorAccess;
import com.google.android.gms.location.zzb;

public final class WorkSourceRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long field1 = 0;
        boolean field2 = false;
        // Null when id 3 is absent, unlike LocationRequestCreator, which starts from an empty
        // WorkSource.
        WorkSource workSource = null;
        String field4 = null;
        // Stays null without id 5, because ParcelReader.createIntArray is called only when that
        // field is present.
        int[] field5 = null;
        boolean field6 = false;
        String field7 = null;
        long field8 = 0;
        String field9 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    field1 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    field2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    workSource = (WorkSource) ParcelReader.createParcelable(parcel, readInt, WorkSource.CREATOR);
                    break;
                case 4:
                    field4 = ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelReader.createIntArray(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelReader.createString(parcel, readInt);
                    break;
                // '\b' and '\t' are chars 8 and 9, so these cases read ids 8 and 9.
                case '\b':
                    field8 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\t':
                    field9 = ParcelReader.createString(parcel, readInt);
                    break;
                // Any id outside 1 to 9 is passed to skipUnknownField and the loop continues with
                // the next header.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ids 1 to 9, so a parcel with only id 8 set to 5 yields zeros, false and
        // nulls everywhere except 5 in the eighth position.
        return CreatorAccess.zzb(field1, field2, workSource, field4, field5, field6, field7, field8, field9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzb[size];
    }
}
