/*
 * Decodes a PublicKeyCredentialRequestOptions from a parcel. Field ids 2 through 10 each fill one
 * local: a byte array, a Double, two strings, a descriptor list, an Integer, a TokenBinding, an
 * AuthenticationExtensions and a Long. Nested objects are decoded by their own CREATORs. Fields
 * may arrive in any order, and absent ones remain null when CreatorAccess.requestOptions builds
 * the result.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.CreatorAccess;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

public final class PublicKeyCredentialRequestOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bArr2 = null;
        AuthenticationExtensions authenticationExtensions2 = null;
        Integer num2 = null;
        ArrayList arrayList2 = null;
        Long l2 = null;
        TokenBinding tokenBinding2 = null;
        String str2 = null;
        Double d2 = null;
        String str3 = null;
        // beginObjectHeader is still the first parcel read here, since the null initialisations
        // above it touch no parcel data.
        int end = ParcelReader.beginObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            // The locals are named out of id order, so check the case labels, not the
            // declarations, before adding a field: id 3 fills d2, id 4 fills str3 and id 8 fills
            // str2.
            switch ((char) readHeader) {
                case 2:
                    bArr2 = ParcelReader.readByteArray(parcel, readHeader);
                    break;
                case 3:
                    d2 = ParcelReader.readDoubleObject(parcel, readHeader);
                    break;
                case 4:
                    str3 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    arrayList2 = ParcelReader.readTypedList(parcel, readHeader, PublicKeyCredentialDescriptor.CREATOR);
                    break;
                case 6:
                    num2 = ParcelReader.readIntegerObject(parcel, readHeader);
                    break;
                case 7:
                    tokenBinding2 = (TokenBinding) ParcelReader.readParcelable(parcel, readHeader, TokenBinding.CREATOR);
                    break;
                case 8:
                    str2 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 9:
                    authenticationExtensions2 = (AuthenticationExtensions) ParcelReader.readParcelable(parcel, readHeader, AuthenticationExtensions.CREATOR);
                    break;
                case 10:
                    l2 = ParcelReader.readLongObject(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // Arguments follow id order 2 to 10, which is not the declaration order. Because str3 and
        // str2 are both Strings, swapping them would still compile.
        return CreatorAccess.requestOptions(bArr2, d2, str3, arrayList2, num2, tokenBinding2, str2, authenticationExtensions2, l2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialRequestOptions[i];
    }
}
