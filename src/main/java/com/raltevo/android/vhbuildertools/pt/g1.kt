package com.raltevo.android.vhbuildertools.pt

/** OkHttp's `HttpUrl` under its obfuscated name (`i` the URL string, `f` newBuilder). */
class g1(val delegate: okhttp3.HttpUrl) {

    /** The URL as a string. */
    @JvmField
    val i: String = delegate.toString()

    fun f(): e1 = e1(delegate.newBuilder())

    fun toUrl(): java.net.URL = delegate.toUrl()

    override fun toString(): String = i

    override fun equals(other: Any?): Boolean = other is g1 && other.delegate == delegate

    override fun hashCode(): Int = delegate.hashCode()
}

/** `HttpUrl.Builder` under its obfuscated name: `c` addQueryParameter, `d` build. */
class e1(val delegate: okhttp3.HttpUrl.Builder) {

    fun c(name: String, value: String?): e1 = apply { delegate.addQueryParameter(name, value) }

    fun d(): g1 = g1(delegate.build())
}

/** `HttpUrl.get` under its obfuscated name. */
object f1 {
    @JvmStatic
    fun e(url: String): g1 = g1(with(okhttp3.HttpUrl) { url.toHttpUrl() })
}
