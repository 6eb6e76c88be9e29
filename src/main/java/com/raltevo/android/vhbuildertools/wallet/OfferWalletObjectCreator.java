/*
 * Rebuilds an OfferWalletObject from a tagged-field Parcel with four ids: 1 is an int, 2 and 3 are
 * strings and 4 is a CommonWalletObject; any other id is skipped.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class OfferWalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String field2 = null;
        String field3 = null;
        CommonWalletObject commonWalletObject = null;
        // Absent ids leave field1 at 0 and the other three locals null.
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // The nested tests work as a switch on the field id: each failed test moves on to the
            // next id, and a field is skipped only after ids 1, 2, 3 and 4 have all failed to
            // match.
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            commonWalletObject = (CommonWalletObject) ParcelReader.readParcelable(parcel,
                                    header, CommonWalletObject.CREATOR);
                        }
                    } else {
                        field3 = ParcelReader.readString(parcel, header);
                    }
                } else {
                    field2 = ParcelReader.readString(parcel, header);
                }
            } else {
                field1 = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.validateHeader(parcel, end);
        // field1 is passed first even though it is declared last, keeping the arguments in id
        // order 1 to 4.
        return new OfferWalletObject(field1, field2, field3, commonWalletObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OfferWalletObject[size];
    }
}
