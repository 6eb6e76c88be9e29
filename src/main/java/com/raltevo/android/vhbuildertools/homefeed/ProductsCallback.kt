/*
 * Turns a product-service reply into home feed items. On success it stores the product details and
 * the section titles on the view model, then lets the view model fill the product carousels and
 * deliver the result to onResult. On error, onResult receives the cached items with product
 * carousels removed.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.cart.ResponseCallback

class ProductsCallback(
    private val viewModel: HomeFeedViewModel,
    private val sectionTitles: List<String>,
    private val sectionIds: List<String>,
    private val requestManager: ProductTileModelMapper,
    private val onResult: (List<HomeScreenItem>) -> Unit,
    private val productSkus: List<String>,
    private val cachedProducts: List<HomeScreenItem>
) : ResponseCallback {
    override fun onError(statusCode: Int, message: String) {
        AppLogger.d("Product service error when fetching products for home screen items")
        // The status code and message are ignored; the feed falls back to cached items.
        onResult(viewModel.withoutProductCarousels(cachedProducts))
    }

    override fun onSuccess(response: Any) {
        // Unchecked cast: a response of any other type throws ClassCastException.
        response as ProductDetailsList
        viewModel.productDetailsResponse = response
        viewModel.cachedVariantCodes = sectionTitles

        viewModel.fillProductCarousels(
            sectionIds,
            response,
            requestManager,
            onResult,
            productSkus
        )
    }
}
