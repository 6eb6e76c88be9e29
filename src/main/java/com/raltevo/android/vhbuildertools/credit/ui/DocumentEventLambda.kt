/*
 * Page-change callback that ignores the page number and always emits UiActionBase.PageChanged.
 */
package com.raltevo.android.vhbuildertools.credit.ui

internal class DocumentEventLambda(private val onEvent: (UiActionBase) -> Unit) : (Int) -> Unit {
    override fun invoke(page: Int) {
        onEvent(UiActionBase.PageChanged)
    }
}
