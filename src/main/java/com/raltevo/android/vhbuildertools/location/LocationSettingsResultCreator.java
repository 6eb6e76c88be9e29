/*
 * Reads a LocationSettingsResult from a header-framed parcel. Field 1 is a Status and field 2 the
 * settings states, each built by its own CREATOR; other fields are skipped, and the pair is passed
 * to the LocationSettingsResult constructor.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

/**
 * Creator for {@link LocationSettingsResult} instances.  See {@link LocationSettingsResult} to view
 * fields and information about each field.
 *
 */
public final class LocationSettingsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
		int validate = ParcelReader.validateObjectHeader(in);
		// A field absent from the parcel stays null and is passed to the constructor as null.
		Status status = null;
		LocationSettingsStates locationSettingsStates = null;
		while (in.dataPosition() < validate) {
			int position = in.readInt();
			// The char cast keeps the low 16 bits of the header as the field id.
			switch ((char) position) {
				case 1:
					status = (Status) ParcelReader.createParcelable(
							in, position, Status.CREATOR);
					break;
				case 2:
					locationSettingsStates = (LocationSettingsStates) ParcelReader.createParcelable(
							in, position, LocationSettingsStates.CREATOR);
					break;
				default:
					ParcelReader.skipUnknownField(in, position);
					break;
			}
		}
		// Checks that reading stopped exactly at the end position returned by
		// validateObjectHeader.
		ParcelReader.ensureAtEnd(in, validate);
		return new LocationSettingsResult(status, locationSettingsStates);
	}
    @Override
	public final Object[] newArray(int size) {
		return new LocationSettingsResult[size];
	}
}
