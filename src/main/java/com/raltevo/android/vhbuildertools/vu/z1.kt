package com.raltevo.android.vhbuildertools.vu

import com.raltevo.android.vhbuildertools.pt.s1

/** Retrofit under its obfuscated name (`b` create), wrapping the real one ([delegate]). */
class z1(val delegate: retrofit2.Retrofit) {
    fun <T> b(service: Class<out T>): T = delegate.create(service)

    /** Retrofit's own name for [b]. */
    fun <T> create(service: Class<T>): T = delegate.create(service)
}

/**
 * Retrofit's `Builder` under its obfuscated name: `a(url)` baseUrl, field `a` the client, field
 * `c` the converter factories, `b` build. The Retrofit it builds also knows the copied call,
 * response and body types ([CopiedCallAdapterFactory], [CopiedBodyConverterFactory]).
 */
class y1 {
    private var baseUrl: String? = null

    /** The HTTP client; OkHttp's default when null. */
    @JvmField
    var a: s1? = null

    /** Converter factories, tried in order after the copied body converter. */
    @JvmField
    val c: MutableList<retrofit2.Converter.Factory> = ArrayList()

    fun a(baseUrl: String): y1 = apply { this.baseUrl = baseUrl }

    fun b(): z1 {
        val builder = retrofit2.Retrofit.Builder()
            .baseUrl(checkNotNull(baseUrl) { "Base URL required." })
            .addCallAdapterFactory(CopiedCallAdapterFactory)
            .addConverterFactory(CopiedBodyConverterFactory)
        a?.let { builder.client(it.delegate) }
        c.forEach { builder.addConverterFactory(it) }
        return z1(builder.build())
    }
}
