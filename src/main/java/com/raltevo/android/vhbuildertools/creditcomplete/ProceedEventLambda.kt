/*
 * Turns an event callback into a no-argument action that sends ProceedEvent on each call.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

internal class ProceedEventLambda(private val onEvent: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(ProceedEvent)
    }
}
