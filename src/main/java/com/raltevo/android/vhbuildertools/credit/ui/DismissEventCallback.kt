/*
 * Adapts an event handler into a no-argument callback emitting DismissEvent.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class DismissEventCallback(
    private val onEvent: (UiActionBase) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(DismissEvent)
    }
}
