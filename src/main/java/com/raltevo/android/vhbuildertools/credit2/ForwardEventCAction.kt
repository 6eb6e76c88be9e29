/*
 * Sends CreditEventC to the given handler each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.credit2

class ForwardEventCAction(private val onEvent: (CreditEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(CreditEventC)
    }
}
