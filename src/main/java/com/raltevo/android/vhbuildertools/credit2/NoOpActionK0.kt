/*
 * No-argument action that returns Unit and does nothing else.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object NoOpActionK0 : () -> Unit {
    override fun invoke(): Unit = Unit
}
