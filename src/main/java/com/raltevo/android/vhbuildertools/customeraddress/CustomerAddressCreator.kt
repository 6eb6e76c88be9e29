/*
 * Rebuilds a CustomerAddress by reading, in this fixed order, a string, an int flag, an optional
 * region name, a string, an AddressDetails and a final string. The writer must use the same order,
 * or every later field is misread.
 */
package com.raltevo.android.vhbuildertools.customeraddress

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.address.PostalRegion
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.CustomerAddress

class CustomerAddressCreator : Parcelable.Creator<CustomerAddress> {
    override fun createFromParcel(parcel: Parcel): CustomerAddress {
        return CustomerAddress(
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // A non-zero flag means a region name follows; a null string throws at !!, and a
                // name with no matching PostalRegion constant throws from valueOf.
                PostalRegion.valueOf(parcel.readString()!!)
            },
            parcel.readString(),
            AddressDetails.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CustomerAddress?> {
        return arrayOfNulls(size)
    }
}
