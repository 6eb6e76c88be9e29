package com.raltevo.android.vhbuildertools.pt

import com.raltevo.android.vhbuildertools.okhttp.Request
import okhttp3.Protocol

/**
 * OkHttp's `Response` under its obfuscated name (also `Response`, `okhttp.Response`,
 * `http.Response`): `s0` code, `u0` headers, `v0` body, `e()` body that must be there (read as a copy), `c()`
 * isSuccessful. Wraps the real response ([delegate]); [body] is the real body.
 */
class d2(val delegate: okhttp3.Response) {

    /** The HTTP status code. */
    @JvmField
    val s0: Int = delegate.code

    /** The response headers. */
    @JvmField
    val u0: Headers = Headers(delegate.headers)

    /** The body, if the response has one. */
    @JvmField
    val v0: h2? = delegate.body?.let { it as? h2 ?: h2(it) }

    val code: Int
        get() = s0

    val message: String
        get() = delegate.message

    val headers: Headers
        get() = u0

    /**
     * The body as readers here take it: a buffered copy (OkHttp's `peekBody`), so an interceptor
     * that reads it still passes on a response whose own body the next reader can take.
     */
    private val peeked: h2? by lazy { delegate.body?.let { h2(delegate.peekBody(Long.MAX_VALUE)) } }

    val body: h2?
        get() = peeked

    val request: Request
        get() = Request(delegate.request)

    @get:JvmName("isSuccessfulValue")
    val isSuccessful: Boolean
        get() = delegate.isSuccessful

    fun isSuccessful(): Boolean = delegate.isSuccessful

    fun code(): Int = s0

    fun url(): g1 = g1(delegate.request.url)

    fun c(): Boolean = isSuccessful()

    /** The body; throws if the response has none. */
    fun e(): h2 = peeked ?: throw IllegalStateException("response has no body: $this")

    fun header(name: String): String? = delegate.header(name)

    override fun toString(): String = delegate.toString()
}

/**
 * OkHttp's `Response.Builder` under its obfuscated name, for responses made without the network:
 * fields `a` request, `c` code, `d` message, `g` body; `d(protocol)` protocol; `a()` build.
 */
class c2 {
    @JvmField
    var a: w1? = null

    @JvmField
    var c: Int = -1

    @JvmField
    var d: String? = null

    @JvmField
    var g: okhttp3.ResponseBody? = null

    private var protocol: okhttp3.Protocol? = null

    fun d(protocol: Protocol): c2 = apply { this.protocol = protocol }

    fun a(): d2 {
        val request = checkNotNull(a) { "request == null" }
        return d2(
            okhttp3.Response.Builder()
                .request(request.delegate)
                .protocol(checkNotNull(protocol) { "protocol == null" })
                .code(c)
                .message(checkNotNull(d) { "message == null" })
                .body(g)
                .build(),
        )
    }
}

typealias Response = d2
