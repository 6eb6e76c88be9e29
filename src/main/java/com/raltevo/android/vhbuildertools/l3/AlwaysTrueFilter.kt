/*
 * A singleton ViewInfo predicate that accepts every node, so filtering with it keeps all of them.
 */
package com.raltevo.android.vhbuildertools.l3

import androidx.compose.ui.tooling.ViewInfo

internal object AlwaysTrueFilter : Function1<ViewInfo, Boolean> {
    override fun invoke(it: ViewInfo): Boolean {
        return true
    }
}
