/*
 * Sends CreditEventA to the given handler each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.credit2

class ForwardEventAAction(private val onEvent: (CreditEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(CreditEventA)
    }
}
