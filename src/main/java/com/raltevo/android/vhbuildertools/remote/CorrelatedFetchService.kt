/*
 * Declares two Retrofit GET calls whose address comes entirely from the url argument. Both send
 * the Content-Type and X-Correlation-Id headers given by the caller. They differ only in the body
 * type, CorrelatedResponse or ProductDetailsList, each wrapped in k.
 */
package com.raltevo.android.vhbuildertools.remote

import com.raltevo.android.vhbuildertools.correlated.CorrelatedResponse
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.vu.k
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Fetch service that passes the Content-Type and X-Correlation-Id headers.
 */
interface CorrelatedFetchService {
    @GET
    fun fetchWithCorrelationId(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Header("X-Correlation-Id") xCorrelationId: String
    ): k<CorrelatedResponse>

    @GET
    fun fetchRawWithCorrelationId(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Header("X-Correlation-Id") xCorrelationId: String
    ): k<ProductDetailsList>
}
