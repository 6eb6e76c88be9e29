package com.raltevo.android.vhbuildertools.k40

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/** `k40.h` (R8-merged): its Compose runtime part and the foundation `Image` ([j]). */
object h {
    /** rememberComposableLambda(key, tracked = true, block) at the position of [composer]. */
    @JvmStatic
    fun H(composer: p, key: Int, block: Any?): s = s.remember(composer, key, true, block)

    /**
     * Foundation `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)`; bit i of
     * [default] leaves argument i to the real default (Modifier, Center, Fit, opaque, no filter).
     */
    @JvmStatic
    fun j(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: p,
        changed: Int,
        default: Int
    ) {
        callComposable(composer) {
            androidx.compose.foundation.Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0) Modifier else modifier ?: Modifier,
                alignment = if (default and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
                contentScale = if (default and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
                alpha = if (default and 32 != 0) DefaultAlpha else alpha,
                colorFilter = if (default and 64 != 0) null else colorFilter
            )
        }
    }
}
