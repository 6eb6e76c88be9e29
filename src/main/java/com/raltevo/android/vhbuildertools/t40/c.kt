package com.raltevo.android.vhbuildertools.t40

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.raltevo.android.vhbuildertools.asyncimage.AsyncImage
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/** R8's facade of the app's AsyncImageKt: [b] is `AsyncImage(url, contentDescription, modifier, contentScale)`. */
object c {
    /** Bit 2 of [default] leaves [modifier] to the empty modifier, bit 3 [contentScale] to `Fit`. */
    @JvmStatic
    fun b(
        url: String,
        contentDescription: String,
        modifier: Modifier?,
        contentScale: ContentScale?,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val imageModifier = if (default and 4 != 0) Modifier else modifier ?: Modifier
        val scale = if (default and 8 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit
        callComposable(composer) { AsyncImage(url, contentDescription, imageModifier, scale) }
    }
}
