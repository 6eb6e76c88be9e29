/*
 * Rebuilds a zzae from a Parcel in the safe-parcel layout: after the object header, tagged fields
 * are read until the header's end position. Each known field id fills one local, unknown ids are
 * skipped, and the collected values are then passed to the zzae constructor. newArray gives typed
 * arrays for the Parcelable machinery.
 */
package com.raltevo.android.vhbuildertools.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zznt;

public final class AppMeasurementEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringField2 = null;
        // end is the absolute data position where this object's fields stop, and the loop reads
        // field headers until it is reached.
        int end = ParcelReader.readHeader(parcel);
        zznt zzntField4 = null;
        String stringField3 = null;
        String stringField7 = null;
        zzbd zzbdField8 = null;
        zzbd zzbdField10 = null;
        zzbd zzbdField12 = null;
        // Fields absent from the parcel keep these defaults: null, 0 or false.
        long longField9 = 0;
        long longField11 = 0;
        long longField5 = 0;
        boolean booleanField6 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, and those bits select the
            // field, so a header of 0x00080005 goes to case 5.
            switch ((char) header) {
                case 2:
                    stringField2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    stringField3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    zzntField4 = (zznt) ParcelReader.readParcelable(parcel, header, zznt.CREATOR);
                    break;
                case 5:
                    longField5 = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    booleanField6 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    stringField7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    zzbdField8 = (zzbd) ParcelReader.readParcelable(parcel, header, zzbd.CREATOR);
                    break;
                case 9:
                    longField9 = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    zzbdField10 = (zzbd) ParcelReader.readParcelable(parcel, header, zzbd.CREATOR);
                    break;
                case 11:
                    longField11 = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    zzbdField12 = (zzbd) ParcelReader.readParcelable(parcel, header, zzbd.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using their header, so a parcel carrying extra
                    // fields still parses.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop with the same end bound, before any object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 through 12 in ascending order.
        return new zzae(stringField2, stringField3, zzntField4, longField5, booleanField6, stringField7, zzbdField8, longField9, zzbdField10, longField11, zzbdField12);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzae[i];
    }
}
