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

/** OkHttp's `Request` under its real name, with its own [Builder] (see `pt.w1`). */
class Request(delegate: okhttp3.Request) : w1(delegate) {

    /** A builder holding everything [request] has (see `pt.v1`). */
    class Builder(request: w1) : com.raltevo.android.vhbuildertools.pt.v1(request) {
        override fun b(): Request = Request(delegate.build())

        fun build(): Request = b()
    }
}

typealias Response = d2

typealias ResponseBody = com.raltevo.android.vhbuildertools.pt.h2

typealias RequestBody = com.raltevo.android.vhbuildertools.pt.z1
