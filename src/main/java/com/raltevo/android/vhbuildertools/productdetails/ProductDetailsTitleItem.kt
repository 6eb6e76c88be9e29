/*
 * Holds a section title, given as text or as a resource id, together with a view type chosen by
 * the caller. Equality over both fields lets the diff keep titles that have not changed.
 */
package com.raltevo.android.vhbuildertools.productdetails

import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class ProductDetailsTitleItem(
    override val viewType: Int,
    val title: TextOrResId
) : ProductDetailsItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProductDetailsTitleItem
        if (viewType != other.viewType) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode mixes the same fields as equals, so equal titles always hash alike.
        var result = viewType
        result = 31 * result + title.hashCode()
        return result
    }
}
