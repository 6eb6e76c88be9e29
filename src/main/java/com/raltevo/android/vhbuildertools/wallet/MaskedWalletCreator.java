/*
 * Rebuilds a MaskedWallet from a tagged-field Parcel. createFromParcel reads field headers up to
 * the end position from readHeader and decodes ids 2 through 12 into locals: strings, a string
 * array, two zza values, typed arrays of loyalty, offer and instrument objects, and two
 * UserAddress values. Any other id is skipped. The locals then go to the MaskedWallet constructor
 * in id order.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.zza;

public final class MaskedWalletCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String field2 = null;
        String field3 = null;
        // Unlike the lists in the loyalty object reader, every array and object here stays null
        // when its id is absent.
        String[] stringArray = null;
        String field5 = null;
        zza walletData = null;
        zza walletData2 = null;
        LoyaltyWalletObject[] loyaltyWalletObjects = null;
        OfferWalletObject[] offerWalletObjects = null;
        UserAddress userAddress = null;
        UserAddress userAddress2 = null;
        InstrumentInfo[] instrumentInfos = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, and a repeated id
            // overwrites the earlier value.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    stringArray = ParcelReader.readStringArray(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    // Ids 6 and 7 are both decoded with zza.CREATOR, as ids 10 and 11 both are
                    // with UserAddress.CREATOR, and only their position in the constructor call
                    // tells each pair apart.
                    walletData = (zza) ParcelReader.readParcelable(parcel, header, zza.CREATOR);
                    break;
                case 7:
                    walletData2 = (zza) ParcelReader.readParcelable(parcel, header, zza.CREATOR);
                    break;
                case 8:
                    // The cast to LoyaltyWalletObject[] throws ClassCastException if the reader
                    // returns an array of another runtime type.
                    loyaltyWalletObjects = (LoyaltyWalletObject[]) ParcelReader.readTypedArray(parcel, header,
                            LoyaltyWalletObject.CREATOR);
                    break;
                case 9:
                    offerWalletObjects = (OfferWalletObject[]) ParcelReader.readTypedArray(parcel, header,
                            OfferWalletObject.CREATOR);
                    break;
                case 10:
                    userAddress =
                            (UserAddress) ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 11:
                    userAddress2 =
                            (UserAddress) ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 12:
                    instrumentInfos =
                            (InstrumentInfo[]) ParcelReader.readTypedArray(parcel, header, InstrumentInfo.CREATOR);
                    break;
                default:
                    // Id 1 and any id above 12 are skipped.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.validateHeader(parcel, end);
        // Arguments are in field-id order, 2 through 12.
        return new MaskedWallet(field2, field3, stringArray, field5, walletData, walletData2,
                loyaltyWalletObjects, offerWalletObjects, userAddress, userAddress2,
                instrumentInfos);
    }

    /**
     * Allocates a MaskedWallet array of the given size with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new MaskedWallet[size];
    }
}
