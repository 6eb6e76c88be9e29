/*
 * Decodes an AuthenticationExtensions by reading tagged fields until the end position returned by
 * ParcelReader.beginObjectHeader. Field ids 2 to 10 each map to one extension type, which that
 * type's CREATOR decodes. Ids are matched in any order, a repeated id keeps its last value, and
 * unknown ids go to ParcelReader.skipUnknownField. After ParcelReader.finishObjectHeader, all nine
 * values go to CreatorAccess.extensions, with null for any id not seen.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.CreatorAccess;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.fido.fido2.api.common.zzab;

public final class AuthenticationExtensionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        FidoAppIdExtension fidoAppIdExtension = null;
        zzs field3Extension = null;
        UserVerificationMethodExtension userVerificationMethodExtension = null;
        zzz field5Extension = null;
        zzab field6Extension = null;
        zzad field7Extension = null;
        zzu field8Extension = null;
        zzag field9Extension = null;
        GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            // The switch uses the low 16 bits of the header, so a header of 0x0004000A selects
            // case 10, the GoogleThirdPartyPaymentExtension branch.
            switch ((char) readHeader) {
                // Id 1 has no case here and falls to the default branch like any unknown id.
                case 2:
                    fidoAppIdExtension = (FidoAppIdExtension) ParcelReader.readParcelable(parcel, readHeader, FidoAppIdExtension.CREATOR);
                    break;
                case 3:
                    field3Extension = (zzs) ParcelReader.readParcelable(parcel, readHeader, zzs.CREATOR);
                    break;
                case 4:
                    userVerificationMethodExtension = (UserVerificationMethodExtension) ParcelReader.readParcelable(parcel, readHeader, UserVerificationMethodExtension.CREATOR);
                    break;
                case 5:
                    field5Extension = (zzz) ParcelReader.readParcelable(parcel, readHeader, zzz.CREATOR);
                    break;
                case 6:
                    field6Extension = (zzab) ParcelReader.readParcelable(parcel, readHeader, zzab.CREATOR);
                    break;
                case 7:
                    field7Extension = (zzad) ParcelReader.readParcelable(parcel, readHeader, zzad.CREATOR);
                    break;
                case 8:
                    field8Extension = (zzu) ParcelReader.readParcelable(parcel, readHeader, zzu.CREATOR);
                    break;
                case 9:
                    field9Extension = (zzag) ParcelReader.readParcelable(parcel, readHeader, zzag.CREATOR);
                    break;
                case 10:
                    googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) ParcelReader.readParcelable(parcel, readHeader, GoogleThirdPartyPaymentExtension.CREATOR);
                    break;
                default:
                    // An unknown id neither ends the loop nor throws here: the field is handed to
                    // ParcelReader.skipUnknownField and the loop moves on to the next header.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // Values are passed in id order 2 through 10, the same order as the case labels, and any
        // id missing from the parcel arrives as null.
        return CreatorAccess.extensions(fidoAppIdExtension, field3Extension, userVerificationMethodExtension, field5Extension, field6Extension, field7Extension, field8Extension, field9Extension, googleThirdPartyPaymentExtension);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an AuthenticationExtensions array of length i with every slot null, so arrays
        // built by this creator have that component type rather than Object.
        return new AuthenticationExtensions[i];
    }
}
