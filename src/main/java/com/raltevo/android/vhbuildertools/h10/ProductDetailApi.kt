/*
 * A Retrofit interface whose suspend call fills the path segment with brand and sends the skus
 * string unchanged as the baseProducts query parameter.
 */
package com.raltevo.android.vhbuildertools.h10

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import uk.co.ralvavio.nbrownapp.products.data.product.GetProductsResponse

interface ProductDetailApi {
    @GET("product-detail-service/products/{brand}")
    suspend fun fetchProducts(@Path("brand") brand: String, @Query("baseProducts") skus: String): GetProductsResponse
}
