/*
 * Callback with no arguments that does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object NoOpActionI0 : () -> Unit {
    override fun invoke(): Unit = Unit
}
