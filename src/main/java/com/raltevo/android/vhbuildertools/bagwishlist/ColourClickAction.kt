/*
 * Zero-argument callback that sends ClearEvent to the supplied sheet event handler on each call.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class ColourClickAction(private val onEvent: (SheetEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(ClearEvent)
    }
}
