/*
 * Argument-free callback whose invocation has no effect.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object NoOpActionI1 : () -> Unit {
    override fun invoke(): Unit = Unit
}
