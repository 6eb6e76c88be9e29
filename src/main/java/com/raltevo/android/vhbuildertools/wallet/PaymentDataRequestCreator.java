/*
 * Rebuilds a PaymentDataRequest from a tagged-field Parcel. createFromParcel reads field headers
 * until the end position from readHeader and decodes ids 1 through 11: booleans, card and shipping
 * requirements, a string list, tokenization parameters, transaction info, a string and a Bundle.
 * Any other id is skipped. The values then go to the PaymentDataRequest constructor in id order.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;

import java.util.ArrayList;

public final class PaymentDataRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Absent booleans at ids 1, 2 and 4 default to false, and every object, list and bundle
        // defaults to null.
        boolean field1 = false;
        boolean field2 = false;
        boolean field4 = false;
        CardRequirements cardRequirements = null;
        ShippingAddressRequirements shippingAddressRequirements = null;
        ArrayList stringList = null;
        PaymentMethodTokenizationParameters paymentTokenizationParameters = null;
        TransactionInfo transactionInfo = null;
        String field10 = null;
        Bundle bundle = null;
        // Field 9 defaults to true when it is absent from the parcel.
        boolean field9 = true;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The switch uses the header's low 16 bits as the field id, and a repeated id
            // overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    field1 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    cardRequirements = (CardRequirements) ParcelReader.readParcelable(parcel, header,
                            CardRequirements.CREATOR);
                    break;
                case 4:
                    field4 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    shippingAddressRequirements = (ShippingAddressRequirements) ParcelReader.readParcelable(parcel,
                            header, ShippingAddressRequirements.CREATOR);
                    break;
                case 6:
                    // Id 6 is read as a list of strings and stays null, not empty, when absent.
                    stringList = ParcelReader.readStringList(parcel, header);
                    break;
                case 7:
                    paymentTokenizationParameters = (PaymentMethodTokenizationParameters)
                            ParcelReader.readParcelable(parcel, header,
                                    PaymentMethodTokenizationParameters.CREATOR);
                    break;
                case 8:
                    transactionInfo = (TransactionInfo) ParcelReader.readParcelable(parcel, header,
                            TransactionInfo.CREATOR);
                    break;
                case 9:
                    // Only an explicit id 9 in the parcel can set this to false; a parcel holding
                    // just id 1, for example, still yields field9 true.
                    field9 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader.readString(parcel, header);
                    break;
                case 11:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                default:
                    // Id 0 and ids above 11 are skipped.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.validateHeader(parcel, end);
        // Arguments follow field ids 1 to 11, with field9 placed between transactionInfo and
        // field10.
        return new PaymentDataRequest(field1, field2, cardRequirements, field4,
                shippingAddressRequirements, stringList, paymentTokenizationParameters, transactionInfo, field9,
                field10, bundle);
    }

    /**
     * Allocates a PaymentDataRequest array of the given size with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new PaymentDataRequest[size];
    }
}
