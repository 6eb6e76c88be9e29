/*
 * Zero-argument callback that sends CloseEvent to the supplied sheet event handler on each call.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class ApplyEventAction(private val onEvent: (SheetEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(CloseEvent)
    }
}
