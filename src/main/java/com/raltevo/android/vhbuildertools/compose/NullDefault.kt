/*
 * Zero-argument function whose every call returns null, keeping no state.
 */
package com.raltevo.android.vhbuildertools.compose

object NullDefault : () -> Any? {
    override fun invoke(): Any? = null
}
