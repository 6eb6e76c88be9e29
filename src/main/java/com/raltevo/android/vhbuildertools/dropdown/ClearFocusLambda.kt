/*
 * Builds a keyboard action that clears focus through the given FocusManager.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

fun ClearFocusLambda(localFocusManager: FocusManager): KeyboardActionScope.() -> Unit = {
  localFocusManager.
    clearFocus()
}
