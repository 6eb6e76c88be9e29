/*
 * Builds a command that deletes from the cursor forward up to the index c.k finds, or returns null
 * when c.k finds nothing.
 */
package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import com.raltevo.android.vhbuildertools.v7.c
internal object FindTextRange : (TextFieldPreparedSelection) -> DeleteSurroundingTextCommand? {
    override fun invoke(selection: TextFieldPreparedSelection): DeleteSurroundingTextCommand? {
        val textRef = selection.g_2.p0
        val offset = selection.f_3.toInt()
        val index = c.k(offset, textRef)
        if (index == -1) return null
        // No text before the cursor is removed; for example, offset 2 and index 5 delete 3
        // characters after it.
        return DeleteSurroundingTextCommand(0, index - selection.f_3.toInt())
    }
}
