/*
 * Computes a rectangle for the cursor in the laid-out, transformed text and asks the
 * bring-into-view requester to show it.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import com.raltevo.android.vhbuildertools.a2.g
import com.raltevo.android.vhbuildertools.textfield.t3
import com.raltevo.android.vhbuildertools.y2.d2

internal suspend fun bringCursorIntoView(
    bringIntoViewRequester: BringIntoViewRequester,
    value: TextFieldValue,
    state: LegacyTextFieldState,
    layoutResult: TextLayoutResultProxy,
    offsetMapping: OffsetMapping
) {
    val textLayoutResult = layoutResult.a
    val textLayout = state.a
    // The cursor position from value.b goes through d2.e and is then mapped by offsetMapping into
    // an offset within the transformed text.
    val transformedOffset = offsetMapping.b(d2.e(value.b))

    // Inside the text the rectangle of the character at the offset is used; at or past the end the
    // previous character's is used, so "abc" with offset 3 measures index 2.
    val cursorRect = if (transformedOffset < textLayoutResult.a_3.a_3.p0.length) {
        textLayoutResult.b(transformedOffset)
    } else if (transformedOffset != 0) {
        textLayoutResult.b(transformedOffset - 1)
    } else {
        // No character to measure: a 1px-wide rectangle as tall as the measured size
        val size = t3.b(textLayout.b, textLayout.g, textLayout.h)
        // The height comes from the low 32 bits of the packed size returned by t3.b.
        g(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
    }
    (bringIntoViewRequester as androidx.compose.foundation.relocation.BringIntoViewRequester).a(cursorRect)
}
