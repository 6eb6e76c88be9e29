package com.raltevo.android.vhbuildertools.plp

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * Lambda taking a product and its position; reads the product's sku.
 */
class ProductSkuClickLambda(
    @JvmField val viewModel: PlpViewModel
) : (Product, Int) -> Unit {

    /**
     * Only the product's sku is read; the index is ignored.
     */
    override fun invoke(productData : Product, index : Int) {
        val sku = productData.sku
    }
}
