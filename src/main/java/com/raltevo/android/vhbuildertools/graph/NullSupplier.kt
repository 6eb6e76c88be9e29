/*
 * Singleton no-argument function object that returns null on every call.
 */
package com.raltevo.android.vhbuildertools.graph

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
