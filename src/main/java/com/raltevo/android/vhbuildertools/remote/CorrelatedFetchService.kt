package com.raltevo.android.vhbuildertools.remote

import com.raltevo.android.vhbuildertools.correlated.CorrelatedResponse
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.vu.k
import com.raltevo.android.vhbuildertools.yu.f
import com.raltevo.android.vhbuildertools.yu.i
import com.raltevo.android.vhbuildertools.yu.y

/**
 * Fetch service that passes the Content-Type and X-Correlation-Id headers.
 */
interface CorrelatedFetchService {
    /**
     * Both methods take the same url and header values; only the parsed response type differs.
     */
    @f
    fun fetchWithCorrelationId(
        @y url: String,
        @i("Content-Type") contentType: String,
        @i("X-Correlation-Id") xCorrelationId: String
    ): k<CorrelatedResponse>

    /**
     * Same request shape as fetchWithCorrelationId, but the body is read as a ProductDetailsList.
     */
    @f
    fun fetchRawWithCorrelationId(
        @y url: String,
        @i("Content-Type") contentType: String,
        @i("X-Correlation-Id") xCorrelationId: String
    ): k<ProductDetailsList>
}
