/*
 * Adapts an event handler into a no-argument callback emitting DispatchEventAction.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class DispatchEventCallback(
    private val onEvent: (UiActionBase) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(DispatchEventAction)
    }
}
