package com.raltevo.android.vhbuildertools.compose2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.text.input.TextFieldValue
import com.raltevo.android.vhbuildertools.d3.t0

/*
 * Library members under the R8 names this package's decompiled files call them by, on the real classes the shrunk
 * names stand for (d3.e1's ResourceFont, e3.t0's TextFieldValue, y2.h's AnnotatedString).
 */

/** The font's weight. */
internal val ResourceFont.b: t0 get() = t0(weight.weight)

/** The font's style as its raw value (0 normal, 1 italic). */
internal val ResourceFont.c: Int get() = if (style == FontStyle.Italic) 1 else 0

/** The field's text with its styles. */
internal val TextFieldValue.a_3: AnnotatedString get() = annotatedString

/** The selection, packed as `TextRange` packs it (start in the high word, end in the low word). */
internal val TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)

/** The plain text. */
internal val AnnotatedString.p0: String get() = text

/** The animation's value converter. */
internal val androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>.p0
    get() = typeConverter

/** The animation's current value, as state. */
internal val androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>.q0:
    androidx.compose.runtime.State<Float>
    get() = this

/** The animation's velocity. */
internal val androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>.r0
    get() = velocityVector

/** When the last frame ran, in nanoseconds. */
internal val androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>.s0
    get() = lastFrameTimeNanos

/** When the animation finished, in nanoseconds. */
internal val androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>.t0
    get() = finishedTimeNanos

/** Whether the animation is running. */
internal val androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>.u0
    get() = isRunning

/** The vector's value. */
internal val androidx.compose.animation.core.AnimationVector1D.a: Float get() = value

