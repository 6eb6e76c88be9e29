/*
 * Rebuilds an AccountAddress from a Parcel by reading an AddressDetails with that class's own
 * creator and wrapping it; newArray returns an all-null array of the requested size.
 */
package com.raltevo.android.vhbuildertools.customeraddress

import android.os.Parcel
import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AccountAddress

class AccountAddressCreator : Parcelable.Creator<AccountAddress> {
    override fun createFromParcel(parcel: Parcel): AccountAddress {
        return AccountAddress(AddressDetails.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<AccountAddress?> {
        return arrayOfNulls(size)
    }
}
