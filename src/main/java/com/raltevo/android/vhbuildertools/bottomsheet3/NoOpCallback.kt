/*
 * Invoke returns at once and does nothing, so it works as an empty callback.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

internal object NoOpCallback : () -> Unit {
    override fun invoke() {

    }
}
