/*
 * Lays out the titled items in a column, each as an AnimatedVectorIcon given its title, content
 * and the shared expand listener, with SpacerBlock separators between neighbours; every item sees
 * one AccordionLocalValue through c0.a.
 */
package com.raltevo.android.vhbuildertools.expandable

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ripple.c0
import com.raltevo.android.vhbuildertools.j2.CompositionLocalProvider
import com.raltevo.android.vhbuildertools.screens.AnimatedVectorIcon
import com.raltevo.android.vhbuildertools.screens.SpacerBlock

@Composable
fun ExpandableItemsSection(
    items: List<Pair<String, @Composable () -> Unit>>,
    expandFirstItem: Boolean,
    onExpandClick: (accordionName: String, status: Boolean) -> Unit
) {
    Column {
        CompositionLocalProvider(c0.a provides AccordionLocalValue()) {
            // Only index 0 can start expanded, and only when expandFirstItem is true.
            items.forEachIndexed { index, item ->
                AnimatedVectorIcon(
                    item.first,
                    expandFirstItem && index == 0,
                    onExpandClick,
                    item.second
                )

                // Three items give two spacers, and nothing follows the last item.
                if (index < items.lastIndex) {
                    SpacerBlock()
                }
            }
        }
    }
}
