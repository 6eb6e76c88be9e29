package com.raltevo.android.vhbuildertools.vu

/**
 * Retrofit's `Call` under its obfuscated name: a real call over [delegate], plus `r` execute
 * giving the copied [w1]. Services built through [y1] return it.
 */
class k<T>(private val delegate: retrofit2.Call<T>) : retrofit2.Call<T> by delegate {

    /** Runs the call on this thread. */
    fun r(): w1<T> = w1(delegate.execute())

    override fun clone(): k<T> = k(delegate.clone())

    override fun toString(): String = "Call(${delegate.request()})"
}
