/*
 * Collects product pages for the complete-the-set carousel. Each successful response is added to
 * the shared list, and while more pages remain, a new callback with a copy of that list is chained
 * to load the next page. When paging stops, the products are mapped to tiles and posted as a
 * carousel model on the view model's reviewState. Errors are only logged.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class CompleteTheSetCallback(
    val products: MutableList<ProductDetails2>, val pageIndex: Int, val pageCount:Int,
    val viewModel: ProductDetailViewModel, val itemIds: List<String>): ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.instance.debug("failed to load complete the set. $message code: $code")
    }

    override fun onSuccess(response: Any) {
        products.addAll((response as ProductDetailsList).products)
        // Paging continues while pageIndex differs from pageCount and pageCount is not zero. For
        // example, index 1 of 3 requests page 2, while a count of 0 stops after the first
        // response.
        if (pageIndex != pageCount && pageCount != 0) {
            viewModel.pageState.loadProducts(
                itemIds,
                CompleteTheSetCallback(products.toMutableList(), pageIndex + 1, viewModel.listIndexUtils.lastIndex(itemIds), viewModel, itemIds),
                BagRequestType.PDP,
                pageIndex + 1
            )
        } else {
            // Products that the mapper turns into null are dropped, so an empty result can come
            // from a non-empty list.
            val productList = products.mapNotNull { viewModel.productTileModelMapper.map(it, null) }
            if (productList.isEmpty()) {
                Logger3.instance.debug("Product service returned no products from complete the set")
            } else {
                viewModel.reviewState.postValue(PdpCarouselModel(
                    2,
                    productList,
                    analyticsTitle = "completeTheLook",
                    title = TextOrResId(StringResources.complete_the_set_carousel_title),
                    subTitle = TextOrResId(StringResources.complete_the_set_carousel_subtitle)
                ))
            }
        }
    }
}
