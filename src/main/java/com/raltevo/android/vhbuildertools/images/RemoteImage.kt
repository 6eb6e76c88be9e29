package com.raltevo.android.vhbuildertools.images

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.urlimage.UrlImage

/**
 * An image loaded from [url] (decompiled call form): bit 2 of [defaults] (modifier) and bit 8 (content scale) fall
 * back to `Modifier` and `ContentScale.Fit`.
 */
@Suppress("UNUSED_PARAMETER")
fun RemoteImage(
    url: String,
    contentDescription: String,
    modifier: Modifier?,
    contentScale: ContentScale?,
    composer: p,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer) {
        UrlImage(
            url,
            contentDescription,
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
        )
    }
}
