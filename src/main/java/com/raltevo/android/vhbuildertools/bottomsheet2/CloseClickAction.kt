/*
 * Zero-argument callback that passes CloseClicked to the supplied event handler when invoked.
 */
package com.raltevo.android.vhbuildertools.bottomsheet2

class CloseClickAction(
    private val onEvent: (SheetEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(CloseClicked)
    }
}
