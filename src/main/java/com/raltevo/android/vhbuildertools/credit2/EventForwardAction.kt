/*
 * Zero-argument action that sends the NavigateBack event to the given event callback.
 */
package com.raltevo.android.vhbuildertools.credit2

internal class EventForwardAction(private val onEvent: (CreditEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(NavigateBack.instance)
    }
}
