// Stand-in for com.pushio.manager.iam.PushIOMessageAction (Oracle Responsys mobile SDK, vendor download only).
package com.pushio.manager.iam;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.pushio.MessageActionCreator;

/**
 * An in-app message's action as the SDK passes it between its screens in a Parcel. The tree names none of its
 * fields, so it carries none; {@link #CREATOR} is the tree's copy of the SDK's creator.
 */
public class PushIOMessageAction implements Parcelable {
    public static final Parcelable.Creator<?> CREATOR = new MessageActionCreator();

    /** Read back from {@code parcel}; {@code marker} is the shrunk SDK's constructor marker, always null. */
    public PushIOMessageAction(Parcel parcel, Object marker) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
