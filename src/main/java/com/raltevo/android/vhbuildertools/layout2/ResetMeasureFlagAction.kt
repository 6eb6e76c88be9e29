/*
 * Stateless function object that calls node.R(false) only when node.F() returns true.
 */
package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.LayoutNode

internal object ResetMeasureFlagAction : (LayoutNode) -> Unit {
    override fun invoke(node: LayoutNode) {
        if (node.F()) {
            node.R(false)
        }
    }
}
