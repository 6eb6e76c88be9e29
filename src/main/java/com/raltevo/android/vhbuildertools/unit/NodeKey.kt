package com.raltevo.android.vhbuildertools.unit

import androidx.compose.ui.unit.IntRect

/** Keys of the preview tree's nodes (address2 TreeNode): [Root] is the bounds of a placeholder node, IntRect.Zero. */
object NodeKey {
    val Root: IntRect = IntRect.Zero
}
