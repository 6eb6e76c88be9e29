package com.raltevo.android.vhbuildertools.creditapplication2

class DispatchFirstEventLambda(val onEvent: (CreditApplicationEvent) -> Unit) : Function0<Unit> {
    override fun invoke() {
        // Sends the continue event object, not an option choice.
        onEvent.invoke(CreditCheckRequestEvent)
    }
}
