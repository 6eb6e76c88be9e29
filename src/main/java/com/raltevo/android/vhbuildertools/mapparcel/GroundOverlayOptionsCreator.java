/*
 * Rebuilds GroundOverlayOptions from a parcel of tagged fields with ids 2 to 13, skipping any
 * other id. The switch only stores values in locals. After ensureAtEnd, the plain properties go
 * through the setter chain, and the image and the placement are applied afterwards only when the
 * parcel supplied them. Placement depends on three fields at once: location, height and bounds.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        LatLng location = null;
        LatLngBounds bounds = null;
        // Kept as the raw binder until the end, where it is wrapped only if id 2 was present.
        IBinder image = null;
        float width = 0.0f;
        // Width and height default to 0.0f, so a parcel with a location but no id 5 compares 0.0f
        // with NO_DIMENSION below.
        float height = 0.0f;
        float bearing = 0.0f;
        float zIndex = 0.0f;
        float transparency = 0.0f;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        // Absent flags stay false, so without id 9 the overlay is built as not visible.
        boolean visible = false;
        boolean clickable = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Fields may arrive in any order, and each case just overwrites its local, so a
            // repeated id keeps the last value.
            switch ((char) readInt) {
                case 2:
                    image = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 3:
                    location = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 4:
                    width = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    height = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 6:
                    bounds = (LatLngBounds) ParcelReader.readParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                case 7:
                    bearing = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 9:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    transparency = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 11:
                    anchorU = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 12:
                    anchorV = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 13:
                    clickable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow id order 2 to 13: image, location, width, height, bounds, bearing,
        // zIndex, visible, transparency, anchorU, anchorV, clickable.
        // Built through the public setters (the all-fields constructor is package-private): the image
        // binder is wrapped as a BitmapDescriptor, and the place is set from the location (with the
        // height only when it is not NO_DIMENSION) or else from the bounds; absent ones stay unset.
        GroundOverlayOptions options = new GroundOverlayOptions().bearing(bearing).zIndex(zIndex).visible(visible)
                .transparency(transparency).anchor(anchorU, anchorV).clickable(clickable);
        if (image != null) options.image(new BitmapDescriptor(IObjectWrapper.Stub.asInterface(image)));
        // Location takes precedence: when both location (id 3) and bounds (id 6) were read, the
        // bounds are never applied.
        if (location != null) {
            // A height equal to NO_DIMENSION selects the two-argument position call, which takes
            // only the width. Any other height, including the 0.0f default, is passed explicitly.
            if (height == GroundOverlayOptions.NO_DIMENSION) options.position(location, width);
            else options.position(location, width, height);
        } else if (bounds != null) {
            options.positionFromBounds(bounds);
        }
        // When neither location nor bounds was read, the options come back with no placement set.
        return options;
    }

    @Override
    public final Object[] newArray(int i) {
        return new GroundOverlayOptions[i];
    }
}
