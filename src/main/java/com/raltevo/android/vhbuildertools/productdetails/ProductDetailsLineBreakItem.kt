/*
 * A line break has no content, so its equality and hash depend only on the view type. The view
 * type defaults to 1, the adapter's line break code.
 */
package com.raltevo.android.vhbuildertools.productdetails

class ProductDetailsLineBreakItem(override val viewType: Int = 1) : ProductDetailsItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProductDetailsLineBreakItem
        return viewType == other.viewType
    }

    override fun hashCode(): Int {
        return viewType
    }
}
