/*
 * Wraps the adapter's row removal as a function that takes a home row.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

class RemoveItemLambda (
    private val adapter: HomeScreenAdapter
): (HomeScreenItem) -> Unit {

    override fun invoke(homeScreenItem: HomeScreenItem) {
        adapter.removeItem(homeScreenItem)
    }
}
