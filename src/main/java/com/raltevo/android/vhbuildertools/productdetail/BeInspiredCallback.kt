/*
 * Turns a successful "Be Inspired" fetch into a carousel on the product detail view model. Each
 * returned product goes through the view model's tile mapper, and a carousel model is published on
 * `reviewState` only when at least one tile maps. The model also carries the title, subtitle,
 * thumbnail and position from the request. Errors are only logged.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.cart.CartStateHolder
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.sorting.BeInspiredRequest
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

/** Callback for the "Be Inspired" carousel fetch. */
class BeInspiredCallback(
    val productDetailsViewModel: ProductDetailViewModel,
    val request: BeInspiredRequest
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        AppLogger.d("failed to load be inspired. $message code: $code")
    }

    override fun onSuccess(response: Any) {
        // The response must be a `ProductDetailsList`; any other type throws a ClassCastException
        // here.
        val productDetailsList = response as ProductDetailsList
        val list = ArrayList<ProductItem>()
        val iterator = productDetailsList.products.iterator()
        while (iterator.hasNext()) {
            // Products the mapper returns null for are dropped, so the carousel can hold fewer
            // tiles than the response.
            productDetailsViewModel.productTileModelMapper.map(iterator.next(), null)?.let { list.add(it) }
        }
        // With no mapped tiles nothing is set, so `reviewState` keeps its previous value.
        if (!list.isEmpty()) {
            // A missing position becomes 0 and a missing tab title becomes an empty string.
            productDetailsViewModel.reviewState.setValue(
                PdpCarouselModel(
                    1,
                    list,
                    "beInspired",
                    TextOrResId(request.title),
                    TextOrResId(request.subtitle),
                    CartStateHolder.companion.resolveUrl(request.thumbnailUrl),
                    request.beInspiredPosition ?: 0,
                    request.title,
                    request.tabTitle ?: ""
                )
            )
        }
    }
}
