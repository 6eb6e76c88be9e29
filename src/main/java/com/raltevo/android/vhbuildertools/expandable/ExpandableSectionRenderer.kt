/*
 * A thin composable wrapper that passes the first-item flag, the expand listener and the
 * scope-building content lambda unchanged to ExpandableSection.
 */
package com.raltevo.android.vhbuildertools.expandable

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.ExpandableSection

@Composable
fun ExpandableSectionRenderer(
    expandFirstItem: Boolean,
    onExpandClick: (accordionName: String, status: Boolean) -> Unit,
    content: (ExpandableSectionScope) -> Unit
) {
    ExpandableSection(expandFirstItem, onExpandClick, content)
}
