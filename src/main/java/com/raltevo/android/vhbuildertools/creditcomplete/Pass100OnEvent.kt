/*
 * Event handler whose invoke has an empty body, so every UiEvent is ignored.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

object Pass100OnEvent : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {}
}
