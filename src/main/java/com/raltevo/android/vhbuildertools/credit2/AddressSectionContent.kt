package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.b
import uk.co.ralvavio.nbrownapp.utils.Address

@Composable
fun AddressSectionContent(address: Address) {
    // Rows always appear in this order: first line, second line, locality, third line, county,
    // postcode.
    Column {
        // The first line stands alone only when sub-building name, building name and building
        // number are all null or empty.
        if (address.subBuildingName.isNullOrEmpty() && address.buildingName.isNullOrEmpty() && address.buildingNumber.isNullOrEmpty()) {
            b(address.addressLine1)
        } else {
            // Building details, when present, go in front of the first address line
            b(
                address.formatBuildingDetails() + address.addressLine1
            )
        }
        // Optional lines are skipped when null or empty so no blank rows appear.
        if (!address.addressLine2.isNullOrEmpty()) {
            b(address.addressLine2)
        }
        if (!address.locality.isNullOrEmpty()) {
            b(address.locality)
        }
        if (address.town.isNotEmpty()) {
            b(address.town)
        }
        if (!address.county.isNullOrEmpty()) {
            b(address.county)
        }
        b(address.postcode)
    }
}
