/*
 * Serializable row model for the product list: a view type plus an optional product item and an
 * optional promo banner, both null by default.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.sorting.ProductSummary
import java.io.Serializable

data class PLPProductViewModel(
    val viewType: Int,
    val productTitleModel: ProductItem? = null,
    val promoBanner: ProductSummary? = null
): Serializable
