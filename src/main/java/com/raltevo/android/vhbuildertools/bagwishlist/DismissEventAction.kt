/*
 * Zero-argument callback that sends DismissEvent to the supplied sheet event handler on each call.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class DismissEventAction(private val onEvent: (SheetEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(DismissEvent)
    }
}
