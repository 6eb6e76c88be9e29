/*
 * Zero-argument callback whose body is empty, so invoking it has no effect.
 */
package com.raltevo.android.vhbuildertools.credit2

@Suppress("FunctionName")
object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
