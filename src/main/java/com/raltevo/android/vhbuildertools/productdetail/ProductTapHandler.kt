/*
 * When a recommendation tile is tapped, it closes the size sheet, tracks a carousel click, and
 * opens that product's details.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics3.RecommendationCarouselClickEvent
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepository
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductTapHandler(private val fragment: ProductDetailsFragment)
    : (Product, Int) -> Unit {
    override fun invoke(product: Product, p2: Int) {
        fragment.sizeBottomSheetHelper.dismiss()
        val viewModel = fragment.productViewModel
        // A sku of 12345678 gives the prefix 12345; a sku shorter than five characters throws
        // StringIndexOutOfBoundsException.
        val skuPrefix = product.sku.value.substring(0, 5)
        // Throws ClassCastException if searchRepository is not a ProductSearchRepository.
        val query = (viewModel.searchRepository as ProductSearchRepository).query
        viewModel.eventTracker.track(RecommendationCarouselClickEvent(skuPrefix, query))
        fragment.mainActivity?.navigator()?.openProductDetails(product.sku.value)
    }
}
