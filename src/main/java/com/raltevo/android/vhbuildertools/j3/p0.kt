package com.raltevo.android.vhbuildertools.j3

import androidx.compose.ui.text.style.TextOverflow

/**
 * R8's `TextOverflow` companion. The decompiled composables keep an overflow as the value class's raw `Int`
 * ([c], `Clip`, the default of a text's overflow parameter); the composables rewritten against the real
 * `Text` pass the real value ([d], `Ellipsis`, for titles cut to their line count).
 */
object p0 {
    /** `TextOverflow.Clip` as its raw value (a `TextOverflow` hashes to its value). */
    @JvmField val c: Int = TextOverflow.Clip.hashCode()

    /** `TextOverflow.Ellipsis`. */
    val d: TextOverflow = TextOverflow.Ellipsis
}
