package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset

/*
 * The basic text field's state, as its key and gesture lambdas here read it: [LegacyTextFieldState] the field's state,
 * [HandleState] which handles it shows, and the members they call.
 */

/** `handleState`. */
internal fun LegacyTextFieldState.a(): HandleState = handleState

/** `TextFieldSelectionManager.deselect(position)`: drops the selection, the cursor at [position] when given. */
internal fun TextFieldSelectionManager.g(position: Offset?) = deselect(position)

/** The prepared selection's text (`annotatedString`). */
internal val androidx.compose.foundation.text.selection.TextFieldPreparedSelection.g_2: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** The prepared selection's range, packed (start in the high half, end in the low half). */
internal val androidx.compose.foundation.text.selection.TextFieldPreparedSelection.f_3: Long get() = packed(selection)

/** `AnnotatedString.text`. */
internal val androidx.compose.ui.text.AnnotatedString.p0: String get() = text

/** The text field's text delegate (its style, density and font resolver: [b], [g], [h]). */
internal val LegacyTextFieldState.a: androidx.compose.foundation.text.TextDelegate get() = textDelegate

internal val androidx.compose.foundation.text.TextDelegate.b: androidx.compose.ui.text.TextStyle get() = style

internal val androidx.compose.foundation.text.TextDelegate.g: androidx.compose.ui.unit.Density get() = density

internal val androidx.compose.foundation.text.TextDelegate.h: androidx.compose.ui.text.font.FontFamily.Resolver get() = fontFamilyResolver

/** The laid-out text (R8's wrapper of `value`). */
internal val TextLayoutResultProxy.a: com.raltevo.android.vhbuildertools.y2.a2 get() = com.raltevo.android.vhbuildertools.y2.a2(value)

/** `TextLayoutInput.text`. */
internal val androidx.compose.ui.text.TextLayoutInput.a_3: androidx.compose.ui.text.AnnotatedString get() = text

/** `TextFieldValue.selection`, packed. */
internal val androidx.compose.ui.text.input.TextFieldValue.b: Long get() = packed(selection)

/** `OffsetMapping.originalToTransformed`. */
internal fun androidx.compose.ui.text.input.OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)

/** `bringIntoView(rect)`: scrolls the parents so [rect] (R8's Rect) shows. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal suspend fun androidx.compose.foundation.relocation.BringIntoViewRequester.a(rect: com.raltevo.android.vhbuildertools.a2.g) =
    bringIntoView(rect.real)

/** A text range packed as R8's code keeps it: start in the high half, end in the low half. */
private fun packed(range: androidx.compose.ui.text.TextRange): Long =
    (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
