package com.raltevo.android.vhbuildertools.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

// The "be inspired" cards under the names this package's composables call them (`UiUtils.x`).

/**
 * One "be inspired" card ([BeInspiredItemCardContent]: a 280dp square image, the title on one line and the subtitle
 * on three), tapped as a whole ([onClick]).
 */
@Composable
fun UiUtils.BeInspiredSheet(item: BeInspiredItem, onClick: () -> Unit) {
    Box(modifier = Modifier.clickable(onClick = onClick)) { BeInspiredItemCardContent(item) }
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
