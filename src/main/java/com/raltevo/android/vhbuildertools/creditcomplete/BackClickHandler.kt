/*
 * Callable that forwards a BackClick event to the given event callback.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

internal class BackClickHandler(private val onEvent: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(BackClick)
    }
}
