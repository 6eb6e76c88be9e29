package com.raltevo.android.vhbuildertools.address2

import androidx.compose.ui.unit.IntRect

/**
 * A node of the composition tree the preview tooling walks (Compose ui-tooling's internal `ViewInfo`): [label] the
 * file name, [level] the line number, [key] the bounds, [location] the source location, [children], [data] the layout
 * info. [detail] and [parent] are the names treeToString reads for the line number and the location.
 */
data class TreeNode(
    val label: String,
    val level: Int,
    val key: IntRect,
    val location: Any?,
    val children: List<TreeNode>,
    val data: Any?,
) {
    val detail: Int get() = level
    val parent: Any? get() = location
}

/** treeToString's name for [filterTree]. */
fun filterNodes(nodes: List<TreeNode>, filter: (TreeNode) -> Boolean): List<TreeNode> = filterTree(nodes, filter)
