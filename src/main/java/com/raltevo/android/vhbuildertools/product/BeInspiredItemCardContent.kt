/*
 * Draws a fixed-width card for a BeInspiredItem: an image loaded from the item's URL, then a
 * padded column with the title on a single line and the subtitle in a block of exactly three
 * lines.
 */
package com.raltevo.android.vhbuildertools.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.asyncimage.AsyncImage
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.j3.p0
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

@Composable
public fun BeInspiredItemCardContent(item: BeInspiredItem) {
    Column(modifier = Modifier.width(280.dp)) {
        AsyncImage(
            imageUrl = item.imageUrl,
            modifier = Modifier.height(280.dp),
            contentDescription = item.title
        )
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = item.title,
                fontSize = ColorTokens.textSize,
                fontWeight = t0.y0.real,
                overflow = p0.d,
                maxLines = 1
            )
            // Setting both minLines and maxLines to 3 fixes the subtitle at three lines' height,
            // so a one-line subtitle takes as much height as a long one.
            Text(
                text = item.subtitle,
                fontSize = ColorTokens.textSize,
                overflow = p0.d,
                maxLines = 3,
                minLines = 3
            )
        }
    }
}
