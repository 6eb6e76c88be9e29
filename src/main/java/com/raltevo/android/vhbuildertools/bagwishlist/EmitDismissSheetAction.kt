/*
 * Wraps an onEvent callback as a no-argument function that sends DismissSheetEvent.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class EmitDismissSheetAction(
    private val onEvent: (SheetEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DismissSheetEvent)
    }
}
