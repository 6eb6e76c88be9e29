/*
 * Rebuilds a LocationSettingsStates from a Parcel holding six booleans under ids 1 to 6. Each id
 * overwrites the matching local, which starts false, and any other id is skipped. A parcel
 * carrying only ids 2 and 5 as true therefore yields (false, true, false, false, true, false). The
 * constructor takes the values in id order.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean field1 = false;
        boolean field2 = false;
        boolean field3 = false;
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The int header is cast to char, so only its low 16 bits choose the case; a header of
            // 0x00040003 takes case 3.
            switch ((char) readInt) {
                case 1:
                    field1 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    field2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                // Reached for id 0, for ids above 6, and for any header whose low 16 bits match
                // none of the cases; the loop then goes on with the next field.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsStates(field1, field2, field3, field4, field5, field6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
