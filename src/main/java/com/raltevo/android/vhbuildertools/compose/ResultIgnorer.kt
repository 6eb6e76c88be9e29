/*
 * Accepts a ResultValue, or null, and discards it without any effect.
 */
package com.raltevo.android.vhbuildertools.compose

object ResultIgnorer : (ResultValue?) -> Unit {
    override fun invoke(value: ResultValue?) {
    }
}
