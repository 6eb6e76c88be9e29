@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.raltevo.android.vhbuildertools.textfield

import com.raltevo.android.vhbuildertools.a2.g
import com.raltevo.android.vhbuildertools.e3.g0
import com.raltevo.android.vhbuildertools.e3.t0
import com.raltevo.android.vhbuildertools.u0.e
import com.raltevo.android.vhbuildertools.textfield.i5
import com.raltevo.android.vhbuildertools.textfield.j5
import com.raltevo.android.vhbuildertools.textfield.t3
import com.raltevo.android.vhbuildertools.y2.d2

internal suspend fun bringCursorIntoView(
    bringIntoViewRequester: e,
    value: t0,
    state: i5,
    layoutResult: j5,
    offsetMapping: g0
) {
    val textLayoutResult = layoutResult.a
    val textLayout = state.a
    val transformedOffset = offsetMapping.b(d2.e(value.b))

    // At or past the text end there is no character there, so the preceding one is measured
    // instead.
    val cursorRect = if (transformedOffset < textLayoutResult.a_3.a_3.p0.length) {
        textLayoutResult.b(transformedOffset)
    } else if (transformedOffset != 0) {
        textLayoutResult.b(transformedOffset - 1)
    } else {
        // No character to measure: a 1px-wide rectangle as tall as the measured size
        val size = t3.b(textLayout.b, textLayout.g, textLayout.h)
        // The height is the low 32 bits of the packed size, read as an Int.
        g(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
    }
    (bringIntoViewRequester as com.raltevo.android.vhbuildertools.u0.g).a(cursorRect)
}
