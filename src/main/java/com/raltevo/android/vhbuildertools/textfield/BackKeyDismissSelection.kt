/*
 * Key handler that clears the text selection through the manager when the back key arrives while
 * the field's handle state is Selection.
 */
package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import com.raltevo.android.vhbuildertools.j2.c
import com.raltevo.android.vhbuildertools.j2.e
import com.raltevo.android.vhbuildertools.j2.f
internal class BackKeyDismissSelection(
    private val state: LegacyTextFieldState,
    private val manager: TextFieldSelectionManager
) : (c) -> Boolean {
    override fun invoke(keyEvent: c): Boolean {
        val event = keyEvent.a
        // Only the back key (code 4) in selection mode is handled
        if (state.a() != HandleState.Selection || event.keyCode != 4) return false
        // It returns true only after e.a matches the event's type against e.c and manager.g(null)
        // has run; other events of that key return false.
        val keyType = f.H(event)
        return if (e.a(keyType, e.c)) {
            manager.g(null)
            true
        } else {
            false
        }
    }
}
