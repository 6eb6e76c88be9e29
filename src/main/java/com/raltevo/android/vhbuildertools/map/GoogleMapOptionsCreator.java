package com.raltevo.android.vhbuildertools.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.CreatorAccess;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Creates {@link GoogleMapOptions} instances from a {@link Parcel}.
 */
public final class GoogleMapOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int readStartPosition = ParcelReader.validateHeader(parcel);
        byte firstFlag = -1;
        byte secondFlag = -1;
        int intValue = 0;
        CameraPosition cameraPosition = null;
        byte thirdFlag = -1;
        byte fourthFlag = -1;
        byte fifthFlag = -1;
        byte sixthFlag = -1;
        byte seventhFlag = -1;
        byte eighthFlag = -1;
        byte ninthFlag = -1;
        byte tenthFlag = -1;
        byte eleventhFlag = -1;
        Float firstFloat = null;
        Float secondFloat = null;
        LatLngBounds bounds = null;
        byte twelfthFlag = -1;
        Integer integerValue = null;
        String stringValue = null;
        while (parcel.dataPosition() < readStartPosition) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case '\u0002':
                    firstFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\u0003':
                    secondFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\u0004':
                    intValue = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case '\u0005':
                    cameraPosition = (CameraPosition) ParcelReader.createParcelable(parcel, fieldHeader, CameraPosition.CREATOR);
                    break;
                case '\u0006':
                    thirdFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\u0007':
                    fourthFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\b':
                    fifthFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\t':
                    sixthFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\n':
                    seventhFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\u000b':
                    eighthFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\f':
                    ninthFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\u000e':
                    tenthFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\u000f':
                    eleventhFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\u0010':
                    firstFloat = ParcelReader.readFloatObject(parcel, fieldHeader);
                    break;
                case '\u0011':
                    secondFloat = ParcelReader.readFloatObject(parcel, fieldHeader);
                    break;
                case '\u0012':
                    bounds = (LatLngBounds) ParcelReader.createParcelable(parcel, fieldHeader, LatLngBounds.CREATOR);
                    break;
                case '\u0013':
                    twelfthFlag = ParcelReader.readByte(parcel, fieldHeader);
                    break;
                case '\u0014':
                    integerValue = ParcelReader.readIntegerObject(parcel, fieldHeader);
                    break;
                case '\u0015':
                    stringValue = ParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, readStartPosition);
        return CreatorAccess.googleMapOptions(firstFlag, secondFlag, intValue, cameraPosition, thirdFlag, fourthFlag, fifthFlag,
                sixthFlag, seventhFlag, eighthFlag, ninthFlag, tenthFlag, eleventhFlag, firstFloat, secondFloat, bounds,
                twelfthFlag, integerValue, stringValue);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new GoogleMapOptions[size];
    }
}
