/*
 * Reads a LocationAvailability from a parcel laid out as a header-framed sequence of tagged
 * fields. It starts from default values, overwrites each field whose tag appears, and passes the
 * collected values to CreatorAccess.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.CreatorAccess;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzac;

/**
 * Creates LocationAvailability.
 *
 */
public final class LocationAvailabilityCreator
    implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		// The returned value is the end position of this object's data; the loop stops there, so
		// any parcel data after the object is left unread.
		int validate = ParcelReader.validateObjectHeader(source);
		int code = 1000;
		int firstStatus = 1;
		int secondStatus = 1;
		long time = 0L;
		zzac[] entries = null;
		boolean flag = false;
		while (source.dataPosition() < validate) {
			int position = source.readInt();
			// Casting to char keeps the low 16 bits of the header as the field id; for example,
			// header 0x00080003 selects case 3.
			switch ((char) position) {
				case 1:
					firstStatus = ParcelReader.readInt(source, position);
					break;
				case 2:
					secondStatus = ParcelReader.readInt(source, position);
					break;
				case 3:
					time = ParcelReader.readLong(source, position);
					break;
				case 4:
					code = ParcelReader.readInt(source, position);
					break;
				case 5:
					entries = (zzac[]) ParcelReader.createParcelableArray(
							source,
							position, zzac.CREATOR);
					break;
				case 6:
					flag = ParcelReader.readBoolean(source, position);
					break;
				// Fields with any other id are skipped rather than rejected.
				default:
					ParcelReader.skipUnknownField(source, position);
					break;
			}
		}
		// Checks that reading stopped exactly at the end mark.
		ParcelReader.ensureAtEnd(source, validate);
		return CreatorAccess.locationAvailability(
				code, firstStatus, secondStatus, time, entries, flag);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationAvailability[size];
	}
}
