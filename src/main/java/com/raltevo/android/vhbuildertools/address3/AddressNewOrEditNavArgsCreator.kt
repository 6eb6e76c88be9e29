/*
 * Rebuilds AddressNewOrEditNavArgs from a Parcel by reading a single serializable EditableAddress,
 * which may be null; the writer must put exactly that value first.
 */
package com.raltevo.android.vhbuildertools.address3

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.addressdata.EditableAddress
import uk.co.ralvavio.nbrownapp.screens.address.AddressNewOrEditNavArgs

class AddressNewOrEditNavArgsCreator : Parcelable.Creator<AddressNewOrEditNavArgs> {
    override fun createFromParcel(parcel: Parcel): AddressNewOrEditNavArgs = AddressNewOrEditNavArgs(parcel.readSerializable() as EditableAddress?)

    override fun newArray(i: Int): Array<AddressNewOrEditNavArgs?> = arrayOfNulls(i)
}
