/*
 * Keyboard action callback that ignores its scope and clears focus through the captured focus
 * manager.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class FocusClearLambda(
    private val localFocusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        localFocusManager.clearFocus()
    }
}
