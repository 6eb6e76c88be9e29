package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2

/**
 * Orders an influencer page's products as the page lists them: by the position of each product's
 * id (its sku5) in [sortOrder]. Products the page does not list, or all products when it gives no
 * order, keep their place after the listed ones (the sort is stable).
 */
class ProductOrderComparator(private val sortOrder: List<CharSequence>?) : Comparator<ProductDetails2> {
    private val positions: Map<String, Int> =
        sortOrder.orEmpty().withIndex().associate { (index, id) -> id.toString() to index }

    override fun compare(first: ProductDetails2, second: ProductDetails2): Int =
        compareValues(position(first), position(second))

    private fun position(product: ProductDetails2): Int =
        product.productId?.let { positions[it] } ?: Int.MAX_VALUE
}
