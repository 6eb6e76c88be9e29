/*
 * Reads a GetSignInIntentRequest from a parcel in two passes. The first pass walks field headers
 * up to the end offset from readHeader, reads ids 1 to 6 into typed locals and skips any other id.
 * The position is then rewound to where the object began, and the library's own CREATOR reads the
 * same bytes to build the returned object.
 */
package com.raltevo.android.vhbuildertools.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Saved before readHeader moves the position, so that the second pass can start at the
        // object's header.
        int start = parcel.dataPosition();
        int end = ParcelReader.readHeader(parcel);
        String serverClientId = null;
        String hostedDomainFilter = null;
        String sessionId = null;
        String nonce = null;
        boolean requestVerifiedPhoneNumber = false;
        int theme = 0;
        // Read fields by id until the end of the object, skipping unknown ones
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // Only the low 16 bits select a case; an id with no case, such as 7, goes to
            // skipUnknownField before the next header is read.
            switch ((char) i) {
                case 1:
                    serverClientId = ParcelReader.readString(parcel, i);
                    break;
                case 2:
                    hostedDomainFilter = ParcelReader.readString(parcel, i);
                    break;
                case 3:
                    sessionId = ParcelReader.readString(parcel, i);
                    break;
                case 4:
                    nonce = ParcelReader.readString(parcel, i);
                    break;
                case 5:
                    requestVerifiedPhoneNumber = ParcelReader.readBoolean(parcel, i);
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
        // Without the rewind above, this read would begin at end, past the object's bytes.
        return GetSignInIntentRequest.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetSignInIntentRequest[size];
    }
}
