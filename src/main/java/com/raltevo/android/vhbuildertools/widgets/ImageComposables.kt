package com.raltevo.android.vhbuildertools.widgets

import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/** foundation's `Image(painter, ...)` in its compiled form. */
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
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int,
    ) {
        fun isDefault(bit: Int) = default and (1 shl bit) != 0
        callComposable(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (isDefault(2)) Modifier else modifier ?: Modifier,
                alignment = if (isDefault(3)) Alignment.Center else alignment ?: Alignment.Center,
                contentScale = if (isDefault(4)) ContentScale.Fit else contentScale ?: ContentScale.Fit,
                alpha = if (isDefault(5)) DefaultAlpha else alpha,
                colorFilter = if (isDefault(6)) null else colorFilter,
            )
        }
    }
}
