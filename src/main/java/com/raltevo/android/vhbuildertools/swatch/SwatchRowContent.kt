/*
 * Draws one colour option as a full-width row. The row holds a square thumbnail loaded from the
 * product's thumbnail URL, followed by the colour name as text. Both are centred vertically with
 * 8dp between them.
 */
package com.raltevo.android.vhbuildertools.swatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.asyncimage.AsyncImage
import com.raltevo.android.vhbuildertools.h10.ThumbnailProduct
import com.raltevo.android.vhbuildertools.theme.TextSizes

@Composable
fun SwatchRowContent(
    colour: ThumbnailProduct
) {
    // Padding comes after defaultMinSize, so the 56dp minimum applies to the padded outer size.
    // With 16dp above and below, the inner content area can be as short as 24dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val imageUrl = colour.thumbnailUrl.value()
        val colourName = colour.name
        // The height is fixed at 42dp and aspectRatio(1f) makes the width match it, giving a
        // 42×42dp box. ContentScale.Fit keeps the whole picture inside that box. The colour name
        // serves as the image's description as well as the visible text.
        AsyncImage(
            imageUrl = imageUrl,
            contentDescription = colourName,
            modifier = Modifier
                .height(42.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Fit
        )
        Text(
            text = colour.name,
            fontSize = TextSizes.regular
        )
    }
}
