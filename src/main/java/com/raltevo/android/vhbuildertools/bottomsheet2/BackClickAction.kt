/*
 * Zero-argument callback that passes BackClicked to the supplied event handler when invoked.
 */
package com.raltevo.android.vhbuildertools.bottomsheet2

class BackClickAction(
    private val onEvent: (SheetEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(BackClicked)
    }
}
