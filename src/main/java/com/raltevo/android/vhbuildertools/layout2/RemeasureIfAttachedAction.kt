package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.a

/**
 * Holds no state. The call is skipped for any node whose F() is false.
 */
internal object RemeasureIfAttachedAction : (a) -> Unit {
    override fun invoke(node: a) {
        if (node.F()) {
            a.S(node, false, 3)
        }
    }
}
