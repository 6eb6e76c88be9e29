/*
 * Holds one HTML paragraph as styled Spanned text along with its view type. Equality covers both
 * fields, which lets the diff callback match paragraphs that have not changed.
 */
package com.raltevo.android.vhbuildertools.productdetails

import android.text.Spanned

class ProductDetailsHtmlItem(
    override val viewType: Int,
    val textLink: Spanned
) : ProductDetailsItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProductDetailsHtmlItem
        if (viewType != other.viewType) return false
        if (textLink != other.textLink) return false
        return true
    }

    override fun hashCode(): Int {
        var result = viewType
        // The hash mixes the same two fields as equals, using a multiplier of 31.
        result = 31 * result + textLink.hashCode()
        return result
    }
}
