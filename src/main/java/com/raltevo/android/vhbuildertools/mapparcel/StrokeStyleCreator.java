package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;

import com.raltevo.android.vhbuildertools.safeparcel.ParcelReader;

public final class StrokeStyleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields 2 to 6 are read by their low-16-bit id, and unknown ids are skipped. A repeated
        // id overwrites the earlier value.
        int end = ParcelReader.readObjectEnd(parcel);
        float f = 0.0f;
        int i = 0;
        int i2 = 0;
        boolean flag = false;
        StampStyle stampStyle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    f = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    // Field 6 is a nested parcelable decoded with StampStyle.CREATOR.
                    stampStyle = (StampStyle) ParcelReader.readParcelable(parcel, readInt, StampStyle.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        // Absent fields default to 0, 0, 0, false and null, passed in field-id order 2 through 6.
        // Built through the public Builder (the five-argument constructor is package-private); its
        // only float and boolean setters (zzd, zzc) take the width and the visible flag.
        return StrokeStyle.gradientBuilder(i, i2).zzd(f).zzc(flag).stamp(stampStyle).build();
    }

    @Override
    public final Object[] newArray(int i) {
        return new StrokeStyle[i];
    }
}
