/*
 * Rebuilds a TelemetryData from a tagged parcel, reading fields until the end position from
 * readObjectHeader: id 1 gives an int, id 2 a MethodInvocation list, and other ids are skipped.
 * newArray supplies the typed array Parcel uses for arrays of this type.
 */
package com.raltevo.android.vhbuildertools.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        // Stays null, not empty, when id 2 is absent, while the int defaults to 0.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the header's low 16 bits choose the field.
            char c = (char) header;
            if (c == 1) {
                i = ParcelReader.readInt(parcel, header);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                arrayList = ParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TelemetryData(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TelemetryData[i];
    }
}
