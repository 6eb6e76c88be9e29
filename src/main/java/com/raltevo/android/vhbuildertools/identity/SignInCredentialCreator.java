/*
 * Reads a SignInCredential from a parcel in two passes. The first pass walks field headers up to
 * the end offset from readHeader, decoding ids 1 to 9: seven strings, a Uri and a
 * PublicKeyCredential. Any other id is skipped. The position is then rewound to the object's
 * start, and the library's SignInCredential.CREATOR reads the same bytes again to produce the
 * returned object.
 */
package com.raltevo.android.vhbuildertools.identity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

public final class SignInCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Captured before readHeader so the second pass can begin at the header and not at the
        // first field.
        int start = parcel.dataPosition();
        int end = ParcelReader.readHeader(parcel);
        String id = null;
        String displayName = null;
        String givenName = null;
        String familyName = null;
        Uri uri = null;
        String password = null;
        String googleIdToken = null;
        String phoneNumber = null;
        PublicKeyCredential publicKeyCredential = null;
        // Read fields by id until the end of the object, skipping unknown ones
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // Each case ends with continue, which goes straight to the next loop test; it works
            // here like break because nothing follows the switch inside the loop.
            switch ((char)i) {
                case 1:
                    id = ParcelReader.readString(parcel, i);
                    continue;
                case 2:
                    displayName = ParcelReader.readString(parcel, i);
                    continue;
                case 3:
                    givenName = ParcelReader.readString(parcel, i);
                    continue;
                case 4:
                    familyName = ParcelReader.readString(parcel, i);
                    continue;
                case 5:
                    // Fields 5 and 9 are nested parcelables, each decoded with its own type's
                    // CREATOR.
                    uri = (Uri)ParcelReader.readParcelable(parcel, i, Uri.CREATOR);
                    continue;
                case 6:
                    password = ParcelReader.readString(parcel, i);
                    continue;
                case 7:
                    googleIdToken = ParcelReader.readString(parcel, i);
                    continue;
                case 8:
                    phoneNumber = ParcelReader.readString(parcel, i);
                    continue;
                case 9:
                    publicKeyCredential = (PublicKeyCredential) ParcelReader.readParcelable(parcel, i, PublicKeyCredential.CREATOR);
                    continue;
                default:
                    // An unknown id, for example 10, is skipped, so the loop still reaches end.
                    ParcelReader.skipUnknownField(parcel, i);
                    continue;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // The constructor is package-private in the served library: its own creator rebuilds the same fields.
        parcel.setDataPosition(start);
        // Without the rewind, this creator would start reading at end.
        return SignInCredential.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInCredential[size];
    }
}
