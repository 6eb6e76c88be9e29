/*
 * Rebuilds a LocationRequest from a Parcel. Each recognised id from 1 to 17, except 4, overwrites
 * a preset local, and id 4 and unknown ids are skipped. After ensureAtEnd the locals go to
 * CreatorAccess.locationRequest in an order that differs from the id order. The presets are the
 * values the request gets for any id the parcel leaves out.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.CreatorAccess;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Starts as an empty WorkSource, so a parcel without id 16 still passes a WorkSource
        // object; only id 16 replaces it.
        WorkSource workSource = new WorkSource();
        int field1 = 102;
        long field2 = 3600000;
        long field3 = 600000;
        long field8 = 0;
        long field5 = Long.MAX_VALUE;
        long field10 = Long.MAX_VALUE;
        int field6 = Integer.MAX_VALUE;
        float field7 = 0.0f;
        boolean field9 = false;
        int field12 = 0;
        int field13 = 0;
        boolean field15 = false;
        long field11 = -1;
        String field14 = null;
        // Unlike the WorkSource, the id 17 value stays null when the parcel does not carry it.
        zzd field17 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelReader.readFloat(parcel, readInt);
                    break;
                // '\b' is char 8, so this case handles id 8; the '\t', '\n', '\f' and '\r' cases
                // below are ids 9, 10, 12 and 13.
                case '\b':
                    field8 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\t':
                    field9 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    field10 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 11:
                    field11 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\f':
                    field12 = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\r':
                    field13 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    field14 = ParcelReader.createString(parcel, readInt);
                    break;
                case 15:
                    field15 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 16:
                    workSource = (WorkSource) ParcelReader.createParcelable(parcel, readInt, WorkSource.CREATOR);
                    break;
                case 17:
                    field17 = (zzd) ParcelReader.createParcelable(parcel, readInt, zzd.CREATOR);
                    break;
                // Id 4 has no case and ends up here along with id 0 and unknown ids.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in id order 1, 2, 3, 8, 5, 10, 6, 7, 9, 11, 12, 13, 14, 15, 16, 17.
        // Swapping two of the same type would still compile but would give the request the wrong
        // values.
        return CreatorAccess.locationRequest(field1, field2, field3, field8, field5, field10, field6, field7, field9, field11, field12, field13, field14, field15, workSource, field17);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationRequest[size];
    }
}
