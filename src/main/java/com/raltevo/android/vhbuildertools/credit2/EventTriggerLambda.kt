/*
 * Callback that, when invoked, sends the single NavigateBack instance to the supplied event
 * handler.
 */
package com.raltevo.android.vhbuildertools.credit2

class EventTriggerLambda(
    private val onEvent: (com.raltevo.android.vhbuildertools.credit2.CreditEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(com.raltevo.android.vhbuildertools.credit2.NavigateBack.instance)
    }
}
