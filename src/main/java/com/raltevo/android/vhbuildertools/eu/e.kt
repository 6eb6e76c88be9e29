package com.raltevo.android.vhbuildertools.eu

import okhttp3.logging.HttpLoggingInterceptor

/**
 * OkHttp's `HttpLoggingInterceptor` under its obfuscated name: field `r0` is its level. Each request
 * goes through the real interceptor ([delegate]) at that level.
 */
class e : okhttp3.Interceptor {
    private val delegate = HttpLoggingInterceptor()

    /** The logging level. */
    var r0: HttpLoggingInterceptor.Level
        get() = delegate.level
        set(value) {
            delegate.level = value
        }

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response = delegate.intercept(chain)
}
