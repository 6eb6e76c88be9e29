/*
 * Rebuilds a UvmEntries from a parcel whose field 1 is a list of UvmEntry objects, each decoded by
 * UvmEntry.CREATOR. That list is fed to UvmEntries.Builder rather than to a constructor.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import java.util.ArrayList;

public final class UvmEntriesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            if (((char) readHeader) != 1) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // A second id 1 replaces the first list, so entries from repeated fields are never
                // merged.
                arrayList = ParcelReader.readTypedList(parcel, readHeader, UvmEntry.CREATOR);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // Built through the public Builder (the list constructor is package-private); an absent
        // field 1 gives an empty list.
        UvmEntries.Builder builder = new UvmEntries.Builder();
        // This is skipped when field 1 never appeared, so addAll is only called with a decoded
        // list.
        if (arrayList != null) builder.addAll(arrayList);
        return builder.build();
    }

    @Override
    public final Object[] newArray(int i) {
        return new UvmEntries[i];
    }
}
