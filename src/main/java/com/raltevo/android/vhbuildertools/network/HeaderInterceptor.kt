/*
 * Builds a fresh map from SensorHeaders.addHeaders with the user agent included and passes each
 * pair to the request builder through a. It then sends the rebuilt request down the chain, which
 * must be a RealInterceptorChain.
 */
package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.okhttp.Request
import com.raltevo.android.vhbuildertools.okhttp.Response
import com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val interceptor = chain as RealInterceptorChain
        val original = interceptor.request

        val headerMap = HashMap<String, String>().apply {
            SensorHeaders.addHeaders(this, true)
        }

        return Request.Builder(original).apply {
            headerMap.forEach { a(it.key, it.value) }
        }.build().let { interceptor.proceed(it) }
    }
}
