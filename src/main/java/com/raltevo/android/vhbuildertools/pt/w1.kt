package com.raltevo.android.vhbuildertools.pt

/**
 * OkHttp's `Request` under its obfuscated name (`a` url, `b` header); `okhttp.Request` extends
 * it. Wraps the real request ([delegate]), which is what goes over the wire.
 */
open class w1(val delegate: okhttp3.Request) {

    /** The URL. */
    @JvmField
    val a: g1 = g1(delegate.url)

    val url: g1
        get() = a

    val method: String
        get() = delegate.method

    val headers: Headers
        get() = Headers(delegate.headers)

    val body: okhttp3.RequestBody?
        get() = delegate.body

    fun header(name: String): String? = delegate.header(name)

    fun b(name: String): String? = header(name)

    override fun toString(): String = delegate.toString()
}

/**
 * OkHttp's `Request.Builder` under its obfuscated name: `j` url, `a` header (set, replacing any
 * value of that name), `h` removeHeader, `g` post, `b` build.
 */
open class v1 internal constructor(val delegate: okhttp3.Request.Builder) {

    constructor() : this(okhttp3.Request.Builder())

    /** A builder holding everything [request] has. */
    constructor(request: w1) : this(request.delegate.newBuilder())

    fun j(url: String): v1 = apply { delegate.url(url) }

    fun a(name: String, value: String): v1 = apply { delegate.header(name, value) }

    fun h(name: String): v1 = apply { delegate.removeHeader(name) }

    fun g(body: okhttp3.RequestBody): v1 = apply { delegate.post(body) }

    open fun b(): w1 = w1(delegate.build())
}
