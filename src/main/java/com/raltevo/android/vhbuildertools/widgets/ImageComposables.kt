package com.raltevo.android.vhbuildertools.widgets

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.k40.h

/** foundation's `Image(painter, ...)` in its compiled form, under the name SortOptionRow calls it by ([h.j]). */
object ImageComposables {
    /**
     * `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)`; bit i of
     * [default] leaves argument i (0 = painter) to its default.
     */
    @JvmStatic
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: p,
        changed: Int,
        default: Int,
    ) = h.j(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
}
