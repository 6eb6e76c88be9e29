/*
 * When invoked, sends the CancelApplicationEvent object through the captured onEvent callback.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

class DispatchSecondEventLambda(val onEvent: (CreditApplicationEvent) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(CancelApplicationEvent)
    }
}
