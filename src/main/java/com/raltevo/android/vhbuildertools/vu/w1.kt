package com.raltevo.android.vhbuildertools.vu

import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.h2

/**
 * Retrofit's `Response` under its obfuscated name (also `Response`, `network.Response`): `a` the
 * raw OkHttp response, `b` the body, `c` the error body. Wraps the real response ([delegate]).
 */
class w1<T>(val delegate: retrofit2.Response<T>) {

    /** The raw response; its body has been read into [b] or [c]. */
    @JvmField
    val a: d2 = d2(delegate.raw())

    /** The converted body of a successful response. */
    @JvmField
    val b: T? = delegate.body()

    /** The body of an unsuccessful response. */
    @JvmField
    val c: h2? = delegate.errorBody()?.let { it as? h2 ?: h2(it) }

    fun raw(): d2 = a

    fun body(): T? = b

    fun errorBody(): h2? = c

    fun code(): Int = delegate.code()

    fun message(): String = delegate.message()

    fun isSuccessful(): Boolean = delegate.isSuccessful

    override fun toString(): String = delegate.toString()
}

typealias Response<T> = w1<T>

