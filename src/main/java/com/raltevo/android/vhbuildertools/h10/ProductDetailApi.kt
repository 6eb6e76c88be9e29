package com.raltevo.android.vhbuildertools.h10

import com.raltevo.android.vhbuildertools.yu.f
import com.raltevo.android.vhbuildertools.yu.s
import com.raltevo.android.vhbuildertools.yu.t
import uk.co.ralvavio.nbrownapp.products.data.product.GetProductsResponse

/**
 * All SKUs are passed as one string, so combining several happens before the call.
 */
interface ProductDetailApi {
    @f("product-detail-service/products/{brand}")
    suspend fun fetchProducts(@s("brand") brand: String, @t("baseProducts") skus: String): GetProductsResponse
}
