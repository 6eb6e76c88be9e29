/*
 * Rebuilds a stamp style from a parcel that carries one binder in field 2 and skips every other
 * field. The binder is wrapped as an IObjectWrapper, turned into a BitmapDescriptor and built into
 * a TextureStyle. That TextureStyle is returned where a StampStyle is expected.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.TextureStyle;

public final class StampStyleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // If field 2 repeats, the last binder read wins. If it is absent, null goes to
            // asInterface.
            if (((char) header) != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                binder = ParcelReader.readIBinder(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // StampStyle(IBinder) is package-private; the texture style is the public stamp over the same bitmap.
        return TextureStyle.newBuilder(new BitmapDescriptor(IObjectWrapper.Stub.asInterface(binder))).build();
    }

    @Override
    public final Object[] newArray(int i) {
        return new StampStyle[i];
    }
}
