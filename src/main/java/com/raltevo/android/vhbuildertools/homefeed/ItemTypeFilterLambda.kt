package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.productlist.ProductItem

/**
 * Matches the placeholder tiles, which use item type 8.
 */
object ItemTypeFilterLambda: (ProductItem) -> Boolean {

    /**
     * Must match the itemType given to placeholders in addPlaceholderRows.
     */
    override fun invoke(items: ProductItem): Boolean {
        return items.itemType == 8
    }
}
