package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.sorting.ProductSummary

/**
 * One row of the product list grid: [viewType] 3 the loading row at the end, 4 a [product] tile,
 * 5 the [promoBanner], 8 a placeholder tile while the first page loads.
 */
internal class PlpProductViewModel(
    val viewType: Int,
    val product: ProductItem? = null,
    val promoBanner: ProductSummary? = null,
) {
    /** Same as [product]: the tile the row shows. */
    val productTitleModel: ProductItem?
        get() = product
}
