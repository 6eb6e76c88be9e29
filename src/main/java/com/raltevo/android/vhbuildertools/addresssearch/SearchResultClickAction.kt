/*
 * Binds one search result to the selection callback, so a no-argument action reports exactly that
 * entry when run.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.lv.AddressEntry

import kotlin.jvm.internal.Lambda

class SearchResultClickAction(
    private val onSearchResultSelected: Function1<AddressEntry, Unit>,
    private val result: AddressEntry
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onSearchResultSelected.invoke(result)
    }
}
