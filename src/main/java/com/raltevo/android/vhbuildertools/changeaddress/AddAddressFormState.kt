/*
 * Immutable add-address form state whose name, query, search results and search error are all
 * nullable and default to null, so an empty form needs no arguments.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource

public data class AddAddressFormState constructor(public val fullName: String? = null, public val addressQuery: String? = null, public val addressSearchResults: List<AddressEntry>? = null, public val addressSearchError: AddressSource? = null) {

    /**
     * The text starts with the label AddAddressUiState rather than the class name.
     */
    override fun toString(): String =
        "AddAddressUiState(fullName=" + fullName + ", addressQuery=" + addressQuery + ", addressSearchResults=" + addressSearchResults +
            ", addressSearchError=" + addressSearchError + ")"
}
