package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.CardRequirements;

import java.util.ArrayList;

/**
 * Rebuilds a CardRequirements from a tagged-field parcel. Field 1 is read as a list of integers,
 * fields 2 and 3 as booleans and field 4 as an int. The loop runs until the end offset set by the
 * object header, and the values go to the constructor in id order.
 */
public final class CardRequirementsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        ArrayList arrayList = null;
        int field4 = 0;
        boolean field3 = false;
        // Unlike the other defaults, field2 starts true, so a parcel without field 2 yields true
        // there while field3 stays false.
        boolean field2 = true;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The case is chosen by the header's low 16 bits, and a repeated id overwrites the
            // earlier value. Anything other than ids 1 to 4 is skipped.
            switch ('\uffff' & header) {
                case 1:
                    arrayList = ParcelReader.readIntegerList(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // With an empty payload the result is CardRequirements(null, true, false, 0).
        return new CardRequirements(arrayList, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CardRequirements[size];
    }
}
