package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.productevents.ProductViewedEvent
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * Tracks the product's event, then hands its sku to the view model.
 */
class ProductViewAnalyticsLambda(
    @JvmField val analyticsService: AnalyticsService,
    @JvmField val viewModel: PlpViewModel
) : (Product) -> Unit {

    override fun invoke(product : Product) {
        // The view event is tracked before selection, so tracking still runs if onProductSelected
        // throws; both use one sku.
        analyticsService.trackEvent(ProductViewedEvent(product.sku))
        viewModel.onProductSelected(product.sku)
    }
}
