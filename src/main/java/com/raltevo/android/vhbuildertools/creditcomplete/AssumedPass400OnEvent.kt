/*
 * Event handler whose invoke has an empty body, so every UiEvent is ignored.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

object AssumedPass400OnEvent : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {}
}
