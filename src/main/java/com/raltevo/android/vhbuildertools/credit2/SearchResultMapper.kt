/*
 * Callback that wraps each chosen AddressEntry in a ResultEvent and passes it to onEvent.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressEntry

class SearchResultMapper(
    private val onEvent: (CreditEvent) -> Unit
) : (AddressEntry) -> Unit {

    override fun invoke(searchResult: AddressEntry) {
        onEvent(ResultEvent(searchResult))
    }
}
