/*
 * Rebuilds MarkerOptions from a parcel of tagged fields with ids 2 to 15, skipping any other id.
 * The switch stores each value in a local. After ensureAtEnd the locals are applied to a new
 * MarkerOptions through its setter chain, with the icon binder wrapped first and the position set
 * last, and only if one was read.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        LatLng position = null;
        String title = null;
        String snippet = null;
        // Held as the raw binder. It becomes a BitmapDescriptor only at the end, and it stays null
        // when id 5 is absent.
        IBinder icon = null;
        // anchorU and anchorV default to 0.0f and are always set together by one anchor call.
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        float rotation = 0.0f;
        float infoWindowAnchorV = 0.0f;
        float zIndex = 0.0f;
        // The flags default to false, so a parcel that omits id 9 builds a marker that is not
        // visible.
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        // Unlike the other floats, these two start at 0.5f and 1.0f. A parcel without id 12 or id
        // 14 therefore yields an info window anchor U of 0.5f and an alpha of 1.0f rather than
        // 0.0f.
        float infoWindowAnchorU = 0.5f;
        float alpha = 1.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Each case overwrites its local, so field order in the parcel does not matter and a
            // repeated id keeps its last value.
            switch ((char) readInt) {
                case 2:
                    position = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    title = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    snippet = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    icon = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 6:
                    anchorU = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    anchorV = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    draggable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    flat = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    rotation = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 12:
                    infoWindowAnchorU = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 13:
                    infoWindowAnchorV = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 14:
                    alpha = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 15:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow id order 2 to 15, not the declaration order above. For example,
        // rotation (11) sits between flat (10) and infoWindowAnchorU (12), and zIndex (15) comes
        // after alpha (14).
        // Built through the public setters (the all-fields constructor is package-private); the
        // icon binder is wrapped as a BitmapDescriptor, and an absent position is left unset.
        MarkerOptions options = new MarkerOptions().title(title).snippet(snippet)
                .icon(icon == null ? null : new BitmapDescriptor(IObjectWrapper.Stub.asInterface(icon)))
                .anchor(anchorU, anchorV).draggable(draggable).visible(visible).flat(flat).rotation(rotation)
                .infoWindowAnchor(infoWindowAnchorU, infoWindowAnchorV).alpha(alpha).zIndex(zIndex);
        // position returns the same builder, so either branch returns the one options object built
        // above.
        return position == null ? options : options.position(position);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MarkerOptions[i];
    }
}
