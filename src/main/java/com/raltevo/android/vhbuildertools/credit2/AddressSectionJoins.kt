package com.raltevo.android.vhbuildertools.credit2

import uk.co.ralvavio.nbrownapp.utils.Address

// The names AddressSectionContent reads an address's lines by, joined to the members of Address.

/** The flat ([Address.flatNumber]). */
internal val Address.subBuildingName: String?
    get() = flatNumber

/** The house name ([Address.houseName]). */
internal val Address.buildingName: String?
    get() = houseName

/** The house number ([Address.houseNumber]). */
internal val Address.buildingNumber: String?
    get() = houseNumber

/** The third address line ([Address.addressLine3]), "" when there is none. */
internal val Address.locality: String
    get() = addressLine3.orEmpty()

/** Flat, house name and house number in front of the first line ("2, Rose House, 10 "), as k5 joined them. */
internal fun Address.formatBuildingDetails(): String = format(flatSeparator = ",", nextLineSeparator = ", ")
