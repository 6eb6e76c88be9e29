package com.raltevo.android.vhbuildertools.address

import android.os.Parcel
import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

/**
 * Reads an [AddressDetails] back in the order its writeToParcel wrote it: twelve strings, then
 * the PAF-matched flag, the address type by name, the third-party flag and the default flag (each
 * nullable flag behind a presence int).
 */
class AddressDetailsCreator : Parcelable.Creator<AddressDetails> {
    override fun createFromParcel(parcel: Parcel): AddressDetails {
        val flatId = parcel.readString()
        val houseNo = parcel.readString()
        val houseName = parcel.readString()
        val addressLine1 = parcel.readString()!!
        val addressLine2 = parcel.readString()
        val addressLine3 = parcel.readString()
        val town = parcel.readString()!!
        val county = parcel.readString()
        val postCode = parcel.readString()!!
        val countryName = parcel.readString()
        val countryIso = parcel.readString()
        val pafCountryCode = parcel.readString()
        val isPafMatched = readNullableBoolean(parcel)
        val addressType = AddressType.valueOf(parcel.readString()!!)
        val isThirdParty = readNullableBoolean(parcel)
        val isDefault = readNullableBoolean(parcel)
        return AddressDetails(
            flatId, houseNo, houseName, addressLine1, addressLine2, addressLine3, town, county,
            postCode, countryName, countryIso, pafCountryCode, isPafMatched, addressType,
            isThirdParty, isDefault
        )
    }

    override fun newArray(size: Int): Array<AddressDetails?> = arrayOfNulls(size)

    private fun readNullableBoolean(parcel: Parcel): Boolean? =
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
}
