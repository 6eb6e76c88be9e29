package com.raltevo.android.vhbuildertools.pt

import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain
import com.raltevo.android.vhbuildertools.ut.j
import java.util.concurrent.TimeUnit

/**
 * OkHttp's `OkHttpClient` under its obfuscated name (`a` newCall), wrapping the real client
 * ([delegate]) that does the work.
 */
class s1(val delegate: okhttp3.OkHttpClient) {

    constructor() : this(okhttp3.OkHttpClient())

    /** The client [builder] describes. */
    constructor(builder: q1) : this(builder.build())

    fun a(request: w1): q = j(this, request)

    override fun toString(): String = delegate.toString()
}

/**
 * OkHttp's `OkHttpClient.Builder` under its obfuscated name. Its fields are the builder's: `f`
 * retryOnConnectionFailure, `j` cookieJar, `y`/`z`/`A` connect/read/write timeouts in
 * milliseconds; `a` adds an interceptor. The app's interceptors see the copied chain
 * ([RealInterceptorChain]).
 */
class q1 private constructor(
    private val delegate: okhttp3.OkHttpClient.Builder,
    client: okhttp3.OkHttpClient?,
) {

    constructor() : this(okhttp3.OkHttpClient.Builder(), null)

    /** A builder starting from everything [client] has. */
    constructor(client: s1) : this(client.delegate.newBuilder(), client.delegate)

    @JvmField
    var f: Boolean = client?.retryOnConnectionFailure ?: true

    /** The cookie jar to use; null keeps the one the builder has. */
    @JvmField
    var j: j0? = null

    @JvmField
    var y: Int = client?.connectTimeoutMillis ?: 10_000

    @JvmField
    var z: Int = client?.readTimeoutMillis ?: 10_000

    @JvmField
    var A: Int = client?.writeTimeoutMillis ?: 10_000

    fun a(interceptor: Interceptor): q1 =
        apply { delegate.addInterceptor(RealInterceptorChain.real(interceptor)) }

    fun a(interceptor: okhttp3.Interceptor): q1 = apply { delegate.addInterceptor(interceptor) }

    internal fun build(): okhttp3.OkHttpClient {
        delegate.retryOnConnectionFailure(f)
        j?.let { delegate.cookieJar(it.real()) }
        delegate.connectTimeout(y.toLong(), TimeUnit.MILLISECONDS)
        delegate.readTimeout(z.toLong(), TimeUnit.MILLISECONDS)
        delegate.writeTimeout(A.toLong(), TimeUnit.MILLISECONDS)
        return delegate.build()
    }
}

/** OkHttp's `Call` under its obfuscated name (`d` enqueue); see [j]. */
interface q {
    fun d(callback: r)
}

/** OkHttp's `Callback` under its obfuscated name (also `http.HttpCallback`). */
interface r {
    fun onFailure(call: q, e: java.io.IOException)

    fun onResponse(call: q, response: d2)
}
