/*
 * Callback that sends the shared RetryDocument instance to the supplied event handler on every
 * call.
 */
package com.raltevo.android.vhbuildertools.credit2

internal class OnEventRequestCallback(private val onEvent: (CreditEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(RetryDocument.instance)
    }
}
