package com.raltevo.android.vhbuildertools.sorting

import java.io.Serializable

/**
 * A promotion banner shown above a product list or in the bag: its [title], the offer [code] the
 * user can copy, the offer's [terms] and the banner's accessibility text.
 */
data class ProductSummary(
    val title: String? = null,
    val code: String? = null,
    val terms: String? = null,
    val contentDescription: String? = null
) : Serializable {
    /** The offer code under the name the bag reads it by. */
    val promoCode: String? get() = code
}
