package com.raltevo.android.vhbuildertools.pt

/** OkHttp's `Cookie` under its obfuscated name, wrapping the real one ([delegate]). */
class g0(val delegate: okhttp3.Cookie) {
    override fun toString(): String = delegate.toString()
}

/** `Cookie.parse` under its obfuscated name: the cookie of a `Set-Cookie` header, or null. */
object f0 {
    @JvmStatic
    fun b(url: g1, setCookie: String): g0? = okhttp3.Cookie.parse(url.delegate, setCookie)?.let(::g0)
}

/**
 * OkHttp's `CookieJar` under its obfuscated name: `a` loadForRequest, `b` saveFromResponse.
 * [OkHttpClient.Builder][q1] hands it to OkHttp through [real].
 */
interface j0 {
    fun a(url: g1): List<g0>

    fun b(url: g1, cookies: List<g0>)

    /** This jar as OkHttp's. */
    fun real(): okhttp3.CookieJar = object : okhttp3.CookieJar {
        override fun loadForRequest(url: okhttp3.HttpUrl): List<okhttp3.Cookie> =
            a(g1(url)).map { it.delegate }

        override fun saveFromResponse(url: okhttp3.HttpUrl, cookies: List<okhttp3.Cookie>) =
            b(g1(url), cookies.map(::g0))
    }
}
