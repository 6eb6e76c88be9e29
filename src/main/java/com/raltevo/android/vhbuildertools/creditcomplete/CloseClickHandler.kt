/*
 * Callable that forwards a CloseClick event to the given event callback.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

internal class CloseClickHandler(private val onEvent: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(CloseClick)
    }
}
