/*
 * Private event handler that ignores every UiActionBase it receives.
 */
package com.raltevo.android.vhbuildertools.credit.ui

private object NoOpEventLambda : (UiActionBase) -> Unit {
    override fun invoke(event: UiActionBase) = Unit
}
