package com.raltevo.android.vhbuildertools.outline

import com.raltevo.android.vhbuildertools.g0.a
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.p

/** The inlined `Layout` group helpers ([ComposeOutlines]) under the names bottomsheet3.TestSheetLayout uses. */
object LayoutOutline {
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: p, value: Int, block: Function2<T, Int, Unit>) =
        a.x(hash, composer, value, block)

    /** Runs the modifier materializer on the node's updater, then opens the content group [key]. */
    @JvmStatic
    fun materializeAndStartGroup(changed: Int, materializer: Any, updater: a4, composer: p, key: Int) =
        a.y(changed, materializer, updater, composer, key)

    /** Closes the content, node and layout groups: `end(isNode)` for each flag in order. */
    @JvmStatic
    fun endLayoutGroups(composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a.A(composer, first, second, third, fourth)
}
