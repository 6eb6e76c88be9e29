package com.raltevo.android.vhbuildertools.sorting

import com.raltevo.android.vhbuildertools.beinspired.beInspiredLiveData
import com.raltevo.android.vhbuildertools.beinspired.useCachedProducts
import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredPage
import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredResult
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList

/**
 * The answer to the Be Inspired tab's product request ([productIds] of [page]'s looks): the
 * products are kept in [repository] and shown ([AccountRepository.useCachedProducts]); a failure
 * posts a result without a page, with the error's code and message.
 */
class ProductFetchCallback(
    private val repository: AccountRepository,
    private val productIds: List<String>,
    private val mapper: ProductTileModelMapper,
    private val page: BeInspiredPage,
) : ResponseCallback {
    override fun onSuccess(response: Any) {
        val products = (response as? ProductDetailsList)?.products.orEmpty()
        repository.useCachedProducts(products, productIds, mapper, page)
    }

    override fun onError(code: Int, message: String) {
        repository.beInspiredLiveData.l(BeInspiredResult(null, message, code))
    }
}
