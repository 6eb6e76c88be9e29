/*
 * Rebuilds a CardInfo from a tagged-field parcel. Fields 1 to 3 are read as strings, field 4 as an
 * int and field 5 as a nested UserAddress. Each field is read as the loop meets it, until the end
 * offset taken from the object header. The values are then passed to the CardInfo constructor in
 * id order.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.CardInfo;

public final class CardInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        // A missing field 5 leaves this null, and a missing field 4 leaves field4 at 0.
        UserAddress userAddress = null;
        int field4 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The id is the header masked to 16 bits, for example 0x00040005 gives 5. A repeated
            // id keeps the last value read.
            switch ('\uffff' & header) {
                case 1:
                    field1 = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // The nested object is decoded with UserAddress.CREATOR, so its bytes must
                    // follow that creator's layout.
                    userAddress = (UserAddress) ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so newer writers with extra
                    // fields still parse.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order matters: the int from field 4 goes before the address from field 5.
        return new CardInfo(field1, field2, field3, field4, userAddress);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CardInfo[size];
    }
}
