/*
 * Rebuilds a SignInAccount from a tagged-field Parcel using the same header, loop, skip and finish
 * steps as the other creators. It reads field 4 as the email, field 7 as a nested
 * GoogleSignInAccount and field 8 as the id, then hands the three values to CreatorAccess.
 */
package com.raltevo.android.vhbuildertools.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.auth.api.signin.CreatorAccess;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

/** The creator class for {@link SignInAccount}. */
public final class SignInAccountCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = ParcelReader.readHeader(parcel);
        // If their fields are absent, email and id default to empty strings rather than null,
        // while the account stays null.
        String email = "";
        GoogleSignInAccount account = null;
        String id = "";
        while (parcel.dataPosition() < i) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The nested ifs dispatch on the low 16 bits of the tag: 4 selects email, 7 the
            // account and '\b' (8) the id, and any other number is skipped.
            if (c != 4) {
                if (c != 7) {
                    if (c != '\b') {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        id = ParcelReader.readStringField(parcel, readInt);
                    }
                } else {
                    account = (GoogleSignInAccount) ParcelReader.readParcelableField(parcel, readInt,
                            GoogleSignInAccount.CREATOR);
                }
            } else {
                email = ParcelReader.readStringField(parcel, readInt);
            }
        }
        // The same end position read from the header is passed here once the loop has reached it.
        ParcelReader.finishObject(parcel, i);
        // CreatorAccess takes the values in the order email, account, id, which differs from the
        // field order 4, 7, 8 only in naming, not sequence.
        return CreatorAccess.signInAccount(email, account, id);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
