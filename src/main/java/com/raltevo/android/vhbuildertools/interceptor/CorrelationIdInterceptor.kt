/*
 * Copies each request with an X-Correlation-Id header added and passes the copy down the chain.
 */
package com.raltevo.android.vhbuildertools.interceptor

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain
import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.v1
class CorrelationIdInterceptor(
    private val analyticsService: AnalyticsService
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): d2 {
        val realChain = chain as RealInterceptorChain
        val request = realChain.e
        // The id is fetched again for every request, so the header carries whatever the analytics
        // service returns at that moment.
        val correlationId = analyticsService.correlationId()
        val authenticatedRequest = v1(request)
            .a("X-Correlation-Id", correlationId)
            .b()
        return realChain.b(authenticatedRequest)
    }
}
