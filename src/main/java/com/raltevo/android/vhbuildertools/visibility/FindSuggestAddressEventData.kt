/*
 * Serializable event payload with the search text, a mutable retrieve flag and an optional address
 * list response.
 */
package com.raltevo.android.vhbuildertools.visibility

import com.raltevo.android.vhbuildertools.ky.AddressList
import java.io.Serializable

data class FindSuggestAddressEventData(
    val text: String,
    var isForRetrieve: Boolean,
    val loqateFindResponse: AddressList?
) : Serializable
