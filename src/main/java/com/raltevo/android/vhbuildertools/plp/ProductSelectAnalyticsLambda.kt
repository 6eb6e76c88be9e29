/*
 * Product callback that records a ProductSelectedEvent for the product's sku, then passes the same
 * sku to onProductSelected.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.productevents.ProductSelectedEvent
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * Tracks the product's event, then hands its sku to the view model.
 */
class ProductSelectAnalyticsLambda(
    @JvmField val analyticsService: AnalyticsService,
    @JvmField val viewModel: PlpViewModel
) : (Product) -> Unit {

    override fun invoke(product : Product) {
        // Tracking comes first, so the event is sent even if the view model call that follows
        // throws.
        analyticsService.trackEvent(ProductSelectedEvent(product.sku))
        viewModel.onProductSelected(product.sku)
    }
}
