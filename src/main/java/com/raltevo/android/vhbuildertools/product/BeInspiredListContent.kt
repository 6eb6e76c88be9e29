/*
 * Shows a list of BeInspiredItems by delegating to UiUtils.ClickableItemList, passing the items
 * and the Int-taking onItemClick through unchanged.
 */
package com.raltevo.android.vhbuildertools.product

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

@Composable
public fun BeInspiredListContent(
    items: List<BeInspiredItem>,
    onItemClick: (Int) -> Unit
) {
    UiUtils.ClickableItemList(items = items, onItemClick = onItemClick)
}
