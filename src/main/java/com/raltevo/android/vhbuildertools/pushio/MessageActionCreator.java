/*
 * Parcelable.Creator that rebuilds PushIOMessageAction objects from a Parcel and makes typed
 * arrays of them for Android parceling.
 */
package com.raltevo.android.vhbuildertools.pushio;

import android.os.Parcel;
import android.os.Parcelable;

import com.pushio.manager.iam.PushIOMessageAction;

public final class MessageActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PushIOMessageAction(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // Each slot of the new array starts null.
        return new PushIOMessageAction[size];
    }
}
