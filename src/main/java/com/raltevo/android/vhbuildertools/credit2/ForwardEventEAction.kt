/*
 * Sends CreditEventE to the given handler each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.credit2

class ForwardEventEAction(private val onEvent: (CreditEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(CreditEventE)
    }
}
