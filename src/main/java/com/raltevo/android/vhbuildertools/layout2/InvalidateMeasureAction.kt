package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.a

/**
 * Same guard as RemeasureIfAttachedAction, but this calls a.U instead of a.S.
 */
internal object InvalidateMeasureAction : (a) -> Unit {
    override fun invoke(node: a) {
        if (node.F()) {
            a.U(node, false, 3)
        }
    }
}
