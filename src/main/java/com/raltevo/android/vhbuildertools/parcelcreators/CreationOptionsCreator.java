/*
 * Rebuilds PublicKeyCredentialCreationOptions from a parcel. It reads the header to get the end
 * position, then loops over field headers, routing ids 2 to 12 into local variables through
 * ParcelReader and skipping any other id. After passing the end to validateObjectHeader, it feeds
 * every value into the builder. The conveyance preference text is parsed only when one was read.
 * Fields never seen stay null and reach the builder as null; a repeated id keeps its last value.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

public final class CreationOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Double doubleValue = null;
        TokenBinding tokenBinding = null;
        AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
        PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
        byte[] bytes = null;
        ArrayList parametersList = null;
        ArrayList descriptorList = null;
        Integer integerValue = null;
        AuthenticationExtensions authenticationExtensions = null;
        String text = null;
        PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, the same as masking with 65535. A header
            // 0x00200004 gives id 4 and fills the bytes later handed to setChallenge. Id 1 has no
            // case here and falls to the default, where it is skipped.
            switch ((char) readInt) {
                case 2:
                    publicKeyCredentialRpEntity = (PublicKeyCredentialRpEntity) ParcelReader.readParcelable(parcel, readInt, PublicKeyCredentialRpEntity.CREATOR);
                    break;
                case 3:
                    publicKeyCredentialUserEntity = (PublicKeyCredentialUserEntity) ParcelReader.readParcelable(parcel, readInt, PublicKeyCredentialUserEntity.CREATOR);
                    break;
                case 4:
                    bytes = ParcelReader.createByteArray(parcel, readInt);
                    break;
                case 5:
                    parametersList = ParcelReader.createTypedArrayList(parcel, readInt, PublicKeyCredentialParameters.CREATOR);
                    break;
                case 6:
                    // Held as a boxed Double so that an absent field 6 reaches setTimeoutSeconds
                    // as null instead of 0.0.
                    doubleValue = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 7:
                    descriptorList = ParcelReader.createTypedArrayList(parcel, readInt, PublicKeyCredentialDescriptor.CREATOR);
                    break;
                case 8:
                    authenticatorSelectionCriteria = (AuthenticatorSelectionCriteria) ParcelReader.readParcelable(parcel, readInt, AuthenticatorSelectionCriteria.CREATOR);
                    break;
                case 9:
                    // Likewise boxed: without field 9 the request id passed on is null, not 0.
                    integerValue = ParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 10:
                    tokenBinding = (TokenBinding) ParcelReader.readParcelable(parcel, readInt, TokenBinding.CREATOR);
                    break;
                case 11:
                    text = ParcelReader.readString(parcel, readInt);
                    break;
                case 12:
                    authenticationExtensions = (AuthenticationExtensions) ParcelReader.readParcelable(parcel, readInt, AuthenticationExtensions.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // Built through the public Builder (the constructor is package-private); the conveyance
        // preference string is parsed as the constructor did.
        PublicKeyCredentialCreationOptions.Builder builder = new PublicKeyCredentialCreationOptions.Builder()
                .setRp(publicKeyCredentialRpEntity).setUser(publicKeyCredentialUserEntity).setChallenge(bytes)
                .setParameters(parametersList).setTimeoutSeconds(doubleValue).setExcludeList(descriptorList)
                .setAuthenticatorSelection(authenticatorSelectionCriteria).setRequestId(integerValue).setTokenBinding(tokenBinding)
                .setAuthenticationExtensions(authenticationExtensions);
        // With no field 11 the preference setter is never called, so the builder keeps its own
        // default; only a string actually read is parsed.
        if (text != null) {
            try {
                builder.setAttestationConveyancePreference(AttestationConveyancePreference.fromString(text));
            } catch (Exception e) {
                // Any failure from fromString, such as an unrecognized string, is rethrown as an
                // unchecked IllegalArgumentException with the original as its cause. This keeps
                // createFromParcel free of checked exceptions.
                throw new IllegalArgumentException(e);
            }
        }
        return builder.build();
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialCreationOptions[i];
    }
}
