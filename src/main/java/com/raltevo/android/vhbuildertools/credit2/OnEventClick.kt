/*
 * Click callback that sends the EnterPreviousAddressManually event to onEvent each time it runs.
 */
package com.raltevo.android.vhbuildertools.credit2

class OnEventClick(
    private val onEvent: (CreditEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(EnterPreviousAddressManually.instance)
    }
}
