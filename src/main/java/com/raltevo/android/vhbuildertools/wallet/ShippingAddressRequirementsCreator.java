/*
 * Rebuilds a ShippingAddressRequirements from a tagged-field parcel whose only handled field is id
 * 1, a list of strings. The loop runs until the end offset from the object header and skips every
 * other id.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.ShippingAddressRequirements;

import java.util.ArrayList;

public final class ShippingAddressRequirementsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                arrayList = ParcelReader.readStringList(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // If field 1 is absent, the list passed here is null.
        return new ShippingAddressRequirements(arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShippingAddressRequirements[size];
    }
}
