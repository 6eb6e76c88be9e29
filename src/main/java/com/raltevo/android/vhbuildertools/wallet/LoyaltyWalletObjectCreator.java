/*
 * Rebuilds a LoyaltyWalletObject from a Parcel written as a sequence of tagged fields.
 * createFromParcel reads a header that yields an end position, then loops one field header at a
 * time, dispatches on the field id and stores each value in a local. Ids it has no local for are
 * skipped. After the loop the locals go to the LoyaltyWalletObject constructor in ascending
 * field-id order. newArray serves the array half of the Parcelable.Creator contract.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

public final class LoyaltyWalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is compared with the parcel's read position, so the loop stops once this object's
        // fields have been consumed.
        int end = ParcelReader.readHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        // Absent fields keep these defaults: null for strings and single objects, 0 for the int
        // and false for the boolean.
        int field12 = 0;
        TimeInterval timeInterval = null;
        String field11 = null;
        String field16 = null;
        String field17 = null;
        LoyaltyPoints loyaltyPoints = null;
        boolean field19 = false;
        // The six lists start empty rather than null, so a parcel that omits ids 13, 15, 18, 20,
        // 21 or 22 still yields non-null lists for those fields.
        ArrayList messages = new ArrayList();
        ArrayList locations = new ArrayList();
        ArrayList labelValueRows = new ArrayList();
        ArrayList uriList = new ArrayList();
        ArrayList textModules = new ArrayList();
        ArrayList uriList2 = new ArrayList();
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header, and the cast to char keeps its low 16 bits as
            // the field id while the full header goes on to the reader call; a header whose low 16
            // bits are 14, for example, is read as a TimeInterval.
            int header = parcel.readInt();
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader.readString(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.readString(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    messages = ParcelReader.readTypedList(parcel, header, WalletObjectMessage.CREATOR);
                    break;
                case 14:
                    timeInterval =
                            (TimeInterval) ParcelReader.readParcelable(parcel, header, TimeInterval.CREATOR);
                    break;
                case 15:
                    locations =
                            ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 16:
                    field16 = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    field17 = ParcelReader.readString(parcel, header);
                    break;
                case 18:
                    labelValueRows = ParcelReader.readTypedList(parcel, header, LabelValueRow.CREATOR);
                    break;
                case 19:
                    field19 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 20:
                    uriList = ParcelReader.readTypedList(parcel, header, UriData.CREATOR);
                    break;
                case 21:
                    textModules = ParcelReader.readTypedList(parcel, header, TextModuleData.CREATOR);
                    break;
                case 22:
                    // Ids 20 and 22 both hold UriData lists in separate locals, and only their
                    // position in the constructor call tells them apart.
                    uriList2 = ParcelReader.readTypedList(parcel, header, UriData.CREATOR);
                    break;
                case 23:
                    loyaltyPoints =
                            (LoyaltyPoints) ParcelReader.readParcelable(parcel, header, LoyaltyPoints.CREATOR);
                    break;
                default:
                    // Any id other than 2 through 23, including 1, goes to skipUnknownField with
                    // its full header and leaves no trace in the result.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs after the loop with the same end value that bounded it.
        ParcelReader.validateHeader(parcel, end);
        // Arguments follow field ids 2 through 23 in order, so field11 comes before field12 even
        // though its local is declared later.
        return new LoyaltyWalletObject(field2, field3, field4, field5, field6, field7, field8, field9, field10,
                field11, field12, messages, timeInterval, locations, field16,
                field17, labelValueRows, field19,
                uriList, textModules, uriList2, loyaltyPoints);
    }

    /**
     * Allocates a LoyaltyWalletObject array of the given size with every slot null; a negative
     * size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        return new LoyaltyWalletObject[size];
    }
}
