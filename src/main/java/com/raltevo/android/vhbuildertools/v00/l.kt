/*
 * Draws one colour choice as a composable content lambda: it first decides whether to skip the
 * body based on the changed flags, then joins the thumbnail's base URL and path into one image
 * address, and inside callComposable lays out a fixed-height row holding a square cropped image
 * and the colour's name.
 */
package com.raltevo.android.vhbuildertools.v00

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.asyncimage.AsyncImage
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

/**
 * The content of [com.raltevo.android.vhbuildertools.screens.colourButton]: the colour's thumbnail and name in a
 * row, laid out like the out-of-stock row without its label.
 */
class l(private val colour: com.raltevo.android.vhbuildertools.h10.ThumbnailProduct) : Function2<p, Int, Unit> {

    override fun invoke(composer: p, changed: Int) {
        // The body is skipped only when the changed bits under mask 0xb come to exactly 2 and D()
        // returns true; for example, changed 3 masks to 3, so the row is drawn.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
            return
        }
        val thumbnail = colour.thumbnailUrl
        // Trimming both sides keeps exactly one slash at the join, so "img/" and "/a.jpg" become
        // "img/a.jpg" rather than "img//a.jpg".
        val url = thumbnail.baseUrl.trimEnd('/') + "/" + thumbnail.path.trimStart('/')
        callComposable(composer) {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A height of 42dp with aspect ratio 1 gives a 42 by 42 square that the crop
                // fills; the name doubles as the image's content description.
                AsyncImage(url, colour.name, Modifier.height(42.dp).aspectRatio(1f), ContentScale.Crop)
                Text(colour.name)
            }
        }
    }
}
