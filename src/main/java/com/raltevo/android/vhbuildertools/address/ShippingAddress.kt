package com.raltevo.android.vhbuildertools.address

/**
 * A shipping address for the bag built from an account address, as [AddressDetails2] (what
 * ConfigHolder.buildShippingAddressRequest takes): flat, house number and house name, three lines, town,
 * county, postcode, with its address type and default flag. AddressDetails2 carries no phone number, so
 * [phoneNumber] is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun ShippingAddress(
    flat: String?,
    houseNumber: String?,
    houseName: String?,
    line1: String?,
    line2: String?,
    line3: String?,
    town: String?,
    county: String?,
    postcode: String,
    phoneNumber: String? = null,
    addressType: String? = null,
    isDefaultAddress: Boolean? = null,
): AddressDetails2 = AddressDetails2(
    subBuilding = flat,
    building = houseNumber,
    buildingName = houseName,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    town = town,
    county = county,
    postcode = postcode,
    addressType = addressType,
    default = isDefaultAddress,
)
