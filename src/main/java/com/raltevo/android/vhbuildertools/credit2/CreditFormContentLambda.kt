/*
 * Keeps the apply-button flag, the UI state, the event handler and the flags so the form content
 * can be composed again with the same inputs.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

/**
 * Calls [CreditFormContent] again with the captured arguments.
 */
class CreditFormContentLambda(
    private val shouldDisplayApplyButton: Boolean,
    private val uiState: CreditApplicationStepOneUiState,
    private val onEvent: Function1<CreditEvent, Unit>,
    private val changed: Int,
) : (p, Int) -> Unit {
    override fun invoke(composer: p, flags: Int) {
        // The flags parameter is ignored; the captured changed value is passed on with its lowest
        // bit set.
        CreditFormContent(shouldDisplayApplyButton, uiState, onEvent, composer, w.d0(changed or 1))
    }
}
