/*
 * Stateless zero-argument function that returns null on every call.
 */
package com.raltevo.android.vhbuildertools.compose

object NullProvider : () -> Any? {
    override fun invoke(): Any? = null
}
