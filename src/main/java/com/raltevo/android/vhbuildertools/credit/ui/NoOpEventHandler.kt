/*
 * Event handler that accepts any UiActionBase and does nothing with it.
 */
package com.raltevo.android.vhbuildertools.credit.ui

internal object NoOpEventHandler : (UiActionBase) -> Unit {
    override fun invoke(event: UiActionBase) = Unit
}
