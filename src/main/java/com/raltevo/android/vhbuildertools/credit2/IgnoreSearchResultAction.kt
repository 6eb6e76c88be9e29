/*
 * Singleton callback that accepts an address search result and discards it, for callers that need
 * no selection handling.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressEntry

internal object IgnoreSearchResultAction : (AddressEntry) -> Unit {
    override fun invoke(result: AddressEntry) {
        // No action
    }
}
