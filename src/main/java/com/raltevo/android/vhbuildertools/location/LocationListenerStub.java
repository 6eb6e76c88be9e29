/*
 * Receiving side of the location listener binder. Code 1 reads a Location and calls
 * onLocationChanged, code 2 calls onFlushComplete, and any other code returns false.
 */
package com.raltevo.android.vhbuildertools.location;

import android.location.Location;
import android.os.Parcel;

import com.raltevo.android.vhbuildertools.locationimpl.BinderStub;
import com.raltevo.android.vhbuildertools.locationimpl.ParcelHelper;

public abstract class LocationListenerStub extends BinderStub implements LocationListenerInterface {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final boolean handleTransaction(Parcel parcel, int i) {
        if (i == 1) {
            // The Location is decoded and the read is finished before the callback runs;
            // onLocationChanged takes no argument, so the value is not passed on.
            Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
            ParcelHelper.finishRead(parcel);
            onLocationChanged();
            return true;
        } else if (i != 2) {
            return false;
        } else {
            onFlushComplete();
            return true;
        }
    }
}
