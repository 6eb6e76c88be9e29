/*
 * Wraps an onEvent callback as a no-argument function that sends ProductRetryEvent.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class EmitProductRetryAction(
    private val onEvent: (SheetEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(ProductRetryEvent)
    }
}
