package com.raltevo.android.vhbuildertools.y2

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints
import com.raltevo.android.vhbuildertools.g3.e

/**
 * R8's `AndroidParagraph` constructor as the decompiled code calls it: the paragraph of [intrinsics] laid out in the
 * packed [constraints], at most [maxLines] lines, [ellipsis] on overflow; [real] is the real paragraph.
 */
class c(
    intrinsics: e,
    maxLines: Int,
    ellipsis: Boolean,
    constraints: Long,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
) {
    @JvmField
    val real: Paragraph = Paragraph(intrinsics.real, Constraints(constraints), maxLines, ellipsis)
}
