/*
 * Wraps an onEvent callback as a no-argument function that sends AddToBagEvent.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class EmitAddToBagAction(
    private val onEvent: (SheetEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(AddToBagEvent)
    }
}
