/*
 * Zero-argument callback that returns Unit and does nothing when called.
 */
package com.raltevo.android.vhbuildertools.credit2

@Suppress("FunctionName")
object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
