package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.location.CreatorAccess;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean boolValue = false;
        String stringValue = null;
        zzd identity = null;
        int intValue = 0;
        long longValue = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case '\u0002':
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    boolValue = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    identity = (zzd) ParcelReader.createParcelable(parcel, header, zzd.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return CreatorAccess.lastLocationRequest(longValue, intValue, boolValue, stringValue, identity);
    }
    @Override
    public final Object[] newArray(int i) {
        return new LastLocationRequest[i];
    }
}
