/*
 * Keyboard action callback that ignores its scope and asks the captured focus manager to move
 * focus to the focusable element below.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusMoveLambda(
    private val localFocusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        localFocusManager.moveFocus(FocusDirection.Down)
    }
}
