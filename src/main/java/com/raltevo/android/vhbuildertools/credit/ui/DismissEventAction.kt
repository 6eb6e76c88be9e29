/*
 * A no-argument callback that sends the DismissEvent object to onEvent each time it is called.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class DismissEventAction(private val onEvent: (UiActionBase) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(DismissEvent)
    }
}
