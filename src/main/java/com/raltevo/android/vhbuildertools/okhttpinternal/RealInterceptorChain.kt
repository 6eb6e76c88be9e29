package com.raltevo.android.vhbuildertools.okhttpinternal

import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.okhttp.Request
import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.w1

/**
 * OkHttp's `RealInterceptorChain` under its copied names (also `vt.h`: `e` request, `b` proceed):
 * the chain the app's interceptors are handed, over the real chain ([delegate]).
 */
class RealInterceptorChain(val delegate: okhttp3.Interceptor.Chain) : Interceptor.Chain {

    /** The request at this point of the chain. */
    val request: Request = Request(delegate.request())

    /** [request] under its obfuscated name, typed as the obfuscated `Request` (`pt.w1`). */
    @JvmField
    val e: w1 = request

    override fun request(): Request = request

    override fun proceed(request: w1): d2 = d2(delegate.proceed(request.delegate))

    fun b(request: w1): d2 = proceed(request)

    companion object {
        /** [interceptor] as an OkHttp interceptor, handing it this chain. */
        @JvmStatic
        fun real(interceptor: Interceptor): okhttp3.Interceptor = okhttp3.Interceptor { chain ->
            interceptor.intercept(RealInterceptorChain(chain)).delegate
        }
    }
}
