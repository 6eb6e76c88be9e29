/*
 * Rebuilds a zzbw from a Parcel by reading tagged fields up to the end position from
 * ParcelReader.readObjectHeader. It then passes the string from field 2 to zza on a fresh zzbw and
 * returns what zza returns.
 */
package com.raltevo.android.vhbuildertools.auth4;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.internal.auth.zzbw;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        String str = null;
        // Each field header carries its id in the low 16 bits.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                // Ids other than 1 and 2 are handed to ParcelReader.skipUnknownField; a parcel
                // with no field 2 passes null to zza.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                str = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbw().zza(str); // the served zzbw sets its own version; only the string is public
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbw[size];
    }
}
