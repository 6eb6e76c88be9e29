package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.a

/**
 * Holds no state, so one shared instance serves every node.
 */
internal object ResetMeasureFlagAction : (a) -> Unit {
    override fun invoke(node: a) {
        if (node.F()) {
            node.R(false)
        }
    }
}
