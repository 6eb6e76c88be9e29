package com.raltevo.android.vhbuildertools.manualaddress

/**
 * The fields of the manual address form. The form's change handlers name them by their
 * upper-case aliases in the companion object.
 */
enum class ManualAddressField {
    HouseNumber,
    HouseName,
    FlatNumber,
    Street,
    AddressLine2,
    TownOrCity,
    Postcode;

    companion object {
        val HOUSE_NUMBER: ManualAddressField = HouseNumber
        val HOUSE_NAME: ManualAddressField = HouseName
        val FLAT_NUMBER: ManualAddressField = FlatNumber
        /** The first address line holds the street. */
        val ADDRESS_LINE_1: ManualAddressField = Street
        val ADDRESS_LINE_2: ManualAddressField = AddressLine2
        val TOWN: ManualAddressField = TownOrCity
        val POSTCODE: ManualAddressField = Postcode
    }
}
