/*
 * Rebuilds a ProxyResponse from a parcel. Fields 1 and 3 are ints, 2 a PendingIntent built through
 * its CREATOR, 4 a Bundle, 5 a byte array and 1000 a version code. Every other id is skipped until
 * the header's end position, which then goes to validateObjectHeader. Fields 1 to 5 are passed to
 * the constructor in id order.
 */
package com.raltevo.android.vhbuildertools.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.auth.api.proxy.ProxyResponse;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        PendingIntent pendingIntent = null;
        int secondInt = 0;
        int firstInt = 0;
        int versionCode = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits, so 0x000403E8 selects id 1000. Absent ints stay
            // 0 and absent objects null, and a repeated id keeps its last value.
            switch ((char) readInt) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 3:
                    secondInt = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 5:
                    bytes = ParcelReader.createByteArray(parcel, readInt);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // The public constructor sets the version code itself, so the one read is not passed on.
        return new ProxyResponse(firstInt, pendingIntent, secondInt, bundle, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ProxyResponse[i];
    }
}
