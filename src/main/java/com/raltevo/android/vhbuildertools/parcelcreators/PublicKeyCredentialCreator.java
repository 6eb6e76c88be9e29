/*
 * Rebuilds a PublicKeyCredential from a parcel. The loop reads field ids 1 to 8 into locals and
 * skips any other id until the end position from the header. Those fields are two strings, the raw
 * id bytes, three kinds of authenticator response, client extension outputs and a third string.
 * After validateObjectHeader the values go into the builder, with raw id and response set only
 * when present. Field 8 becomes the authenticator attachment.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

public final class PublicKeyCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        AuthenticatorAssertionResponse authenticatorAssertionResponse = null;
        AuthenticationExtensionsClientOutputs authenticationExtensionsClientOutputs = null;
        AuthenticatorAttestationResponse authenticatorAttestationResponse = null;
        AuthenticatorErrorResponse authenticatorErrorResponse = null;
        String thirdText = null;
        byte[] bytes = null;
        String secondText = null;
        String firstText = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, so 0x00200003 selects the raw id bytes. A
            // repeated id overwrites the earlier value, so only the last of each field survives.
            switch ((char) readInt) {
                case 1:
                    firstText = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    secondText = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    bytes = ParcelReader.createByteArray(parcel, readInt);
                    break;
                case 4:
                    authenticatorAttestationResponse = (AuthenticatorAttestationResponse) ParcelReader.readParcelable(parcel, readInt, AuthenticatorAttestationResponse.CREATOR);
                    break;
                case 5:
                    authenticatorAssertionResponse = (AuthenticatorAssertionResponse) ParcelReader.readParcelable(parcel, readInt, AuthenticatorAssertionResponse.CREATOR);
                    break;
                case 6:
                    authenticatorErrorResponse = (AuthenticatorErrorResponse) ParcelReader.readParcelable(parcel, readInt, AuthenticatorErrorResponse.CREATOR);
                    break;
                case 7:
                    authenticationExtensionsClientOutputs = (AuthenticationExtensionsClientOutputs) ParcelReader.readParcelable(parcel, readInt, AuthenticationExtensionsClientOutputs.CREATOR);
                    break;
                case 8:
                    thirdText = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // Built through the public Builder (the constructor is package-private), which always sets
        // the "public-key" type, so secondText is not passed on; the response is whichever of the
        // three is present.
        PublicKeyCredential.Builder builder = new PublicKeyCredential.Builder().setId(firstText)
                .setAuthenticationExtensionsClientOutputs(authenticationExtensionsClientOutputs).setAuthenticatorAttachment(thirdText);
        // A missing field 3 leaves the raw id unset instead of passing null to setRawId.
        if (bytes != null) builder.setRawId(bytes);
        // Picks by fixed precedence: attestation first, then assertion, then error. If fields 4
        // and 6 both arrived, the attestation response is used and the error response is dropped.
        // If none arrived, response is null.
        AuthenticatorResponse response = authenticatorAttestationResponse != null ? authenticatorAttestationResponse
                : authenticatorAssertionResponse != null ? authenticatorAssertionResponse : authenticatorErrorResponse;
        // setResponse is skipped when no response was read, so the builder keeps whatever it holds
        // by default.
        if (response != null) builder.setResponse(response);
        return builder.build();
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PublicKeyCredential[i];
    }
}
