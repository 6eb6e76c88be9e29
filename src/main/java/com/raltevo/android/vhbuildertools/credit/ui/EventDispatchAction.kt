/*
 * A no-argument callback that sends CloseEvent to onEvent each time it runs.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class EventDispatchAction(private val onEvent: (UiActionBase) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(CloseEvent)
    }
}
