/*
 * Rebuilds an IdAddress from a parcel by reading a string first and then an Address. The writing
 * side must use the same order.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import android.os.Parcel
import android.os.Parcelable

import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress
import uk.co.ralvavio.nbrownapp.utils.Address

class IdAddressCreator : Parcelable.Creator<IdAddress> {
    override fun createFromParcel(parcel: Parcel): IdAddress = IdAddress(
        parcel.readString(),
        parcel.readParcelable<Address>(IdAddress::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<IdAddress?> = arrayOfNulls(size)
}
