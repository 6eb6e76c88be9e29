package com.raltevo.android.vhbuildertools.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.asyncimage.AsyncImage
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

// The "be inspired" cards under the names this package's composables call them (`UiUtils.x`).

/**
 * One "be inspired" card, tapped as a whole ([onClick]): the card [BeInspiredItemCardContent] lays out - a
 * 280dp square image, the title on one line and the subtitle on three.
 */
@Composable
fun UiUtils.BeInspiredSheet(item: BeInspiredItem, onClick: () -> Unit) {
    Column(modifier = Modifier.width(280.dp).clickable(onClick = onClick)) {
        AsyncImage(imageUrl = item.imageUrl, contentDescription = item.title, modifier = Modifier.height(280.dp))
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = item.title,
                fontSize = ColorTokens.textSize,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = item.subtitle,
                fontSize = ColorTokens.textSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                minLines = 3,
            )
        }
    }
}

/**
 * The cards of [items] in a row that scrolls sideways, 16dp apart (as UiUtils' BeInspiredItems spaces them);
 * a tap hands the card's position to [onItemClick] ([LazyRowItemsContent]).
 */
@Composable
fun UiUtils.ClickableItemList(items: List<BeInspiredItem>, onItemClick: (Int) -> Unit) {
    val content = remember(items, onItemClick) { LazyRowItemsContent(items, onItemClick) }
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        content = content,
    )
}
