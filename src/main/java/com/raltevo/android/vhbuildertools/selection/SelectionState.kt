/*
 * Holds the current selection item as observable state, together with a predicate over items.
 */
package com.raltevo.android.vhbuildertools.selection

import com.raltevo.android.vhbuildertools.composeui.mutableStateOf

internal class SelectionState(
    itemIndex: SelectionItem,
    val filter: (SelectionItem) -> Boolean
) : SelectionHolder {
    val selected = mutableStateOf(itemIndex)
}
