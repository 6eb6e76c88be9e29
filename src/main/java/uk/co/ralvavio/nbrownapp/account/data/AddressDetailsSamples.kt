package uk.co.ralvavio.nbrownapp.account.data

import com.raltevo.android.vhbuildertools.address.AddressType

/**
 * [AddressDetails]' constructor under the parameter names the address samples call it by
 * (`address.AddressDefaults`). The compiled call passes its 15 values by position, in the
 * constructor's order (CustomerAddressSamples' placeholder spells that order out field by field),
 * so each name stands for the constructor parameter in its place: GUESSED names, real positions.
 */
fun AddressDetails(
    addressId: String?,
    houseNumber: String?,
    line1: String?,
    line2: String,
    line3: String?,
    line4: String?,
    city: String,
    county: String?,
    postCode: String,
    gridReferenceX: String?,
    gridReferenceY: String?,
    location: String?,
    addressKey: Boolean?,
    addressType: AddressType,
    allowSaveToAddressBook: Boolean?,
): AddressDetails = AddressDetails(
    addressId, houseNumber, line1, line2, line3, line4, city, county, postCode,
    gridReferenceX, gridReferenceY, location, addressKey, addressType, allowSaveToAddressBook,
)
