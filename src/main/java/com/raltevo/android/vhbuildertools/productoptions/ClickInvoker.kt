/*
 * Wraps a no-argument callback as a Function0 that runs it when invoked.
 */
package com.raltevo.android.vhbuildertools.productoptions

class ClickInvoker(private val onClick: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }
}
