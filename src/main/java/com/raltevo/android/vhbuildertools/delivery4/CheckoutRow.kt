/*
 * Holds one checkout row: an item type code plus an optional title, price and bag object, with
 * value equality over all four fields, so two rows match by content rather than by instance.
 */
package com.raltevo.android.vhbuildertools.delivery4

import com.raltevo.android.vhbuildertools.productmodels.BagObject
import java.io.Serializable

class CheckoutRow(
    val itemType: Int,
    val title: String? = null,
    val price: String? = null,
    val bagObject : BagObject? = null

) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutRow) return false

        if (itemType != other.itemType) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (bagObject != other.bagObject) return false

        return true
    }

    /**
     * Null fields add 0; for example, itemType 2 with every other field null gives 2, then 62,
     * 1922 and 59582.
     */
    override fun hashCode(): Int {
        var result = itemType.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (bagObject?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderSummaryItem(itemType=$itemType, title=$title, price=$price, bagObject=$bagObject)"
    }
}
