/*
 * Describes one name and value row of the details table. equals and hashCode cover the view type,
 * name and value, so the diff treats a row as unchanged only when all three match.
 */
package com.raltevo.android.vhbuildertools.productdetails

import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class ProductDetailsTableRowItem(val name: TextOrResId, val value: String) : ProductDetailsItem {
    /**
     * This is fixed rather than passed in, so every row reports type 3 and gets a table row
     * holder.
     */
    override val viewType = 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProductDetailsTableRowItem
        if (viewType != other.viewType) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = viewType
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
