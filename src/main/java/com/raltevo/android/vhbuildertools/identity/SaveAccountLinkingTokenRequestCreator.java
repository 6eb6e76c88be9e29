/*
 * Reads a SaveAccountLinkingTokenRequest from a parcel in two passes. The first pass walks field
 * headers up to the end offset, decoding ids 1 to 6 (a PendingIntent, three strings, a string list
 * and an int) and skipping other ids. The position is then reset to the start, and the library's
 * CREATOR re-reads the object to produce the result.
 */
package com.raltevo.android.vhbuildertools.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;

import java.util.ArrayList;

public final class SaveAccountLinkingTokenRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = parcel.dataPosition();
        int end = ParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        String tokenType = null;
        String serviceId = null;
        // Raw type, filled from field 4 by readStringList; it stays null when that field is
        // absent.
        ArrayList scopes = null;
        String sessionId = null;
        int theme = 0;
        // Read fields by id until the end of the object, skipping unknown ones
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            switch ((char) i) {
                case 1:
                    // Field 1 is a nested parcelable, decoded with the platform
                    // PendingIntent.CREATOR.
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, i, PendingIntent.CREATOR);
                    break;
                case 2:
                    tokenType = ParcelReader.readString(parcel, i);
                    break;
                case 3:
                    serviceId = ParcelReader.readString(parcel, i);
                    break;
                case 4:
                    scopes = ParcelReader.readStringList(parcel, i);
                    break;
                case 5:
                    sessionId = ParcelReader.readString(parcel, i);
                    break;
                case 6:
                    theme = ParcelReader.readInt(parcel, i);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // The constructor is package-private in the served library: its own creator rebuilds the same fields.
        parcel.setDataPosition(start);
        // The rewind to start is required here, because this creator expects to begin at the
        // object header rather than at end.
        return SaveAccountLinkingTokenRequest.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenRequest[size];
    }
}
