/*
 * Builds a keyboard action that asks the given FocusManager to move focus in the direction passed.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

fun MoveFocusLambda(localFocusManager: FocusManager): KeyboardActionScope.() -> Unit = {
  localFocusManager.
    moveFocus(com.raltevo.android.vhbuildertools.z1.d.h)
}
