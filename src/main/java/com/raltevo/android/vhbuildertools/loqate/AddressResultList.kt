package com.raltevo.android.vhbuildertools.loqate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Loqate Address Capture answer ("Items"): the suggestions of a Find, or the address of a
 * Retrieve ([AddressSuggestion]). Its readers call the list [items] or [addresses].
 */
data class AddressResultList(
    @field:SerializedName("Items") val items: List<AddressSuggestion> = emptyList(),
) : Serializable {
    val addresses: List<AddressSuggestion> get() = items
}

/** A Loqate answer under the name the Retrieve path uses. */
typealias AddressList = AddressResultList
