/*
 * Reads a typed list from field 1, building each element through zzq.CREATOR, and passes that list
 * to the zzs constructor. Other field ids are skipped up to the end position from the header,
 * which then goes to validateObjectHeader.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;

import java.util.ArrayList;

public final class ItemListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // If field 1 never appears, the list passed on is null, not empty. A second field 1
            // replaces the first list.
            if ((65535 & readInt) != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                arrayList = ParcelReader.createTypedArrayList(parcel, readInt, zzq.CREATOR);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        return new zzs(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
