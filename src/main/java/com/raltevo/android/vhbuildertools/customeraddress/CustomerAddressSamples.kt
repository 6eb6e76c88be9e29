/*
 * Builds fixed CustomerAddress instances. placeholderAddress puts each text field of
 * AddressDetails in braces with its own name, under the UK region, and uses the ACCOUNT address
 * type. sampleAddress instead takes its details from AddressDefaults.
 */
package com.raltevo.android.vhbuildertools.customeraddress

import com.raltevo.android.vhbuildertools.address.AddressDefaults
import com.raltevo.android.vhbuildertools.address.AddressType
import com.raltevo.android.vhbuildertools.address.PostalRegion
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.CustomerAddress

object CustomerAddressSamples {

    fun placeholderAddress(): CustomerAddress {
        return CustomerAddress(
            "{AddressLabel}",
            PostalRegion.UK,
            "{RECIPIENT}",
            AddressDetails(
                "{FLAT}",
                "{NUMBER}",
                "{HOUSE NAME}",
                "{LINE 1}",
                "{LINE 2}",
                "{LINE 3}",
                "{TOWN}",
                "{COUNTY}",
                "{POSTCODE}",
                "{COUNTRY}",
                "{ISO}",
                null,
                null,
                AddressType.ACCOUNT,
                true),
            "{ID}"
        )
    }


    /**
     * Returns the same content as placeholderAddress, as a new instance on each call.
     */
    fun samplePlaceholderAddress(): CustomerAddress = placeholderAddress()

    fun sampleAddress(): CustomerAddress {
        return CustomerAddress("AddressLabel", PostalRegion.UK, "recipient",
        AddressDefaults.createDefaultAddressDetails(false), "123")
    }
}
