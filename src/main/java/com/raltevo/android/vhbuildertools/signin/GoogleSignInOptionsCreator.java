/*
 * Rebuilds a GoogleSignInOptions from a tagged-field Parcel. createFromParcel reads a header that
 * bounds the loop, then dispatches on each tag's low 16 bits to fill locals for fields 1 to 10,
 * skipping any other number. It then calls finishObject with the end position and passes the
 * values to CreatorAccess. Fields missing from the parcel stay 0, null or false.
 */
package com.raltevo.android.vhbuildertools.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.auth.api.signin.CreatorAccess;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endOfObject = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        ArrayList scopes = null;
        Account account = null;
        String serverClientId = null;
        // All three flags default to false, so a parcel without fields 4, 5 or 6 yields options
        // that request none of them.
        boolean requestEmail = false;
        boolean forceCodeForRefreshToken = false;
        boolean requestIdToken = false;
        String hostedDomain = null;
        String sessionId = null;
        ArrayList extensions = null;
        while (parcel.dataPosition() < endOfObject) {
            int fieldId = parcel.readInt();
            // The tag's low 16 bits select the field, for example 0x00010005 selects 5, which is
            // requestIdToken.
            switch ((char) fieldId) {
                case 1:
                    versionCode = ParcelReader.readIntField(parcel, fieldId);
                    break;
                case 2:
                    scopes = ParcelReader.readTypedListField(parcel, fieldId, Scope.CREATOR);
                    break;
                case 3:
                    account = (Account) ParcelReader.readParcelableField(parcel, fieldId, Account.CREATOR);
                    break;
                case 4:
                    requestEmail = ParcelReader.readBooleanField(parcel, fieldId);
                    break;
                case 5:
                    requestIdToken = ParcelReader.readBooleanField(parcel, fieldId);
                    break;
                case 6:
                    forceCodeForRefreshToken = ParcelReader.readBooleanField(parcel, fieldId);
                    break;
                case 7:
                    serverClientId = ParcelReader.readStringField(parcel, fieldId);
                    break;
                // '\b', '\t' and '\n' are field numbers 8, 9 and 10: hostedDomain, extensions and
                // sessionId.
                case '\b':
                    hostedDomain = ParcelReader.readStringField(parcel, fieldId);
                    break;
                case '\t':
                    // Each extension element is read with
                    // GoogleSignInOptionsExtensionParcelable.CREATOR, as field 2 uses
                    // Scope.CREATOR for scopes.
                    extensions = ParcelReader.readTypedListField(
                            parcel,
                            fieldId,
                            GoogleSignInOptionsExtensionParcelable.CREATOR
                    );
                    break;
                case '\n':
                    sessionId = ParcelReader.readStringField(parcel, fieldId);
                    break;
                default:
                    // Any field number outside 1 to 10 is skipped and leaves the locals unchanged.
                    ParcelReader.skipUnknownField(parcel, fieldId);
            }
        }
        ParcelReader.finishObject(parcel, endOfObject);
        // The arguments keep field-number order from 1 to 10, so requestEmail (4) comes before
        // requestIdToken (5) and forceCodeForRefreshToken (6).
        return CreatorAccess.googleSignInOptions(
                versionCode,
                scopes,
                account,
                requestEmail,
                requestIdToken,
                forceCodeForRefreshToken,
                serverClientId,
                hostedDomain,
                extensions,
                sessionId
        );
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is created as GoogleSignInOptions[] behind the Object[] return type.
        return new GoogleSignInOptions[i];
    }
}
