package com.raltevo.android.vhbuildertools.okhttp

import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.w1

/**
 * OkHttp's `Interceptor` under its copied names (also `pt.i1`, its chain `pt.h1`). An interceptor
 * added through `pt.q1` runs inside the real client, seeing the copied chain
 * (`okhttpinternal.RealInterceptorChain`).
 */
fun interface Interceptor {

    fun intercept(chain: Chain): d2

    /** The chain an interceptor sees. */
    interface Chain {
        fun request(): Request

        fun proceed(request: w1): d2
    }
}
