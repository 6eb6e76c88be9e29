/*
 * Rebuilds a GoogleSignInAccount from a Parcel laid out as tagged fields. createFromParcel reads a
 * header whose value bounds the loop, then reads field after field, each starting with an int tag;
 * known field numbers fill local variables and unknown ones are skipped. After the loop,
 * finishObject is called with the same end position and CreatorAccess builds the account from the
 * gathered values. A field missing from the parcel keeps its default of 0 or null.
 */
package com.raltevo.android.vhbuildertools.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.auth.api.signin.CreatorAccess;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endOfObject = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        long grantTime = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedId = null;
        ArrayList grantedScopes = null;
        String familyName = null;
        String givenName = null;
        // Fields can arrive in any order, and a repeated field number overwrites the value read
        // earlier.
        while (parcel.dataPosition() < endOfObject) {
            int fieldId = parcel.readInt();
            // The char cast keeps only the low 16 bits of the tag as the field number, while the
            // full tag goes to the readers; for a tag of 0x00040002 the case chosen is 2.
            switch ((char) fieldId) {
                case 1:
                    versionCode = ParcelReader.readIntField(parcel, fieldId);
                    break;
                case 2:
                    id = ParcelReader.readStringField(parcel, fieldId);
                    break;
                case 3:
                    idToken = ParcelReader.readStringField(parcel, fieldId);
                    break;
                case 4:
                    email = ParcelReader.readStringField(parcel, fieldId);
                    break;
                case 5:
                    displayName = ParcelReader.readStringField(parcel, fieldId);
                    break;
                case 6:
                    photoUrl = (Uri) ParcelReader.readParcelableField(parcel, fieldId, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = ParcelReader.readStringField(parcel, fieldId);
                    break;
                // The char literals '\b', '\t', '\n' and '\f' are field numbers 8, 9, 10 and 12.
                case '\b':
                    grantTime = ParcelReader.readLongField(parcel, fieldId);
                    break;
                case '\t':
                    obfuscatedId = ParcelReader.readStringField(parcel, fieldId);
                    break;
                case '\n':
                    grantedScopes = ParcelReader.readTypedListField(parcel, fieldId, Scope.CREATOR);
                    break;
                case 11:
                    familyName = ParcelReader.readStringField(parcel, fieldId);
                    break;
                case '\f':
                    givenName = ParcelReader.readStringField(parcel, fieldId);
                    break;
                default:
                    // Unrecognised field numbers are handed to skipUnknownField so the loop can
                    // continue to the next tag.
                    ParcelReader.skipUnknownField(parcel, fieldId);
            }
        }
        ParcelReader.finishObject(parcel, endOfObject);
        // The arguments follow field-number order from 1 to 12, so grantTime (field 8) comes after
        // serverAuthCode (field 7).
        return CreatorAccess.googleSignInAccount(
                versionCode,
                id,
                idToken,
                email,
                displayName,
                photoUrl,
                serverAuthCode,
                grantTime,
                obfuscatedId,
                grantedScopes,
                familyName,
                givenName
        );
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's runtime type is GoogleSignInAccount[], although the declared return type is
        // Object[].
        return new GoogleSignInAccount[size];
    }
}
