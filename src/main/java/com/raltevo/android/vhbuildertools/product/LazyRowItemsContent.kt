/*
 * Serves as the content lambda of a lazy list: invoking it on a LazyListScope adds one
 * BeInspiredSheet entry for each item.
 */
package com.raltevo.android.vhbuildertools.product

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

internal class LazyRowItemsContent(
    private val items: List<BeInspiredItem>,
    private val onItemClick: (Int) -> Unit
) : ((LazyListScope) -> Unit) {

    override fun invoke(scope: LazyListScope) {
        // itemsIndexed supplies each entry's position, so a click passes the item's index to
        // onItemClick.
        scope.itemsIndexed(items) { idx, item ->
            UiUtils.BeInspiredSheet(item = item) { onItemClick(idx) }
        }
    }

}
