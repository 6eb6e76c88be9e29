package com.raltevo.android.vhbuildertools.model

import com.raltevo.android.vhbuildertools.address.AddressDetails2

/** The address details of the legacy address flow ([AddressDetails2]) under the name the manual address sheet uses. */
typealias AddressDetails = AddressDetails2

/**
 * An address entered in the manual address sheet, under the sheet's names for the fields: [countryCode] is the
 * ISO code, [addressFormatType] the address type ("DELIVERY"), [isSuggested] the PAF-matched flag.
 */
fun AddressDetails(
    flatNumber: String?,
    houseNumber: String?,
    houseName: String?,
    addressLine1: String,
    addressLine2: String?,
    addressLine3: String?,
    townOrCity: String,
    county: String?,
    postCode: String,
    country: String,
    countryCode: String,
    addressFormatType: String,
    isSuggested: Boolean,
): AddressDetails2 = AddressDetails2(
    subBuilding = flatNumber,
    building = houseNumber,
    buildingName = houseName,
    line1 = addressLine1,
    line2 = addressLine2,
    line3 = addressLine3,
    town = townOrCity,
    county = county,
    postcode = postCode,
    country = country,
    countryISO = countryCode,
    addressLineFormat = isSuggested,
    addressType = addressFormatType,
)
