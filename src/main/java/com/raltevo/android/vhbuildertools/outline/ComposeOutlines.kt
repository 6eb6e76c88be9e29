package com.raltevo.android.vhbuildertools.outline

import com.raltevo.android.vhbuildertools.g0.a
import com.raltevo.android.vhbuildertools.j1.RestartScope
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The inlined `Layout` group helpers (`g0.a`) under the names these callers use; `outlined.ComposeOutlines`,
 * [LayoutOutline], `animation.LayoutNodeHelpers` and `composeutil.ComposeGroups` are this object.
 */
object ComposeOutlines {
    /** Stores the new compound key hash and applies it to the node. */
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: p, value: Int, block: Function2<T, Int, Unit>) =
        a.x(hash, composer, value, block)

    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: p, value: Int, block: Function2<T, Int, Unit>) =
        a.x(hash, composer, value, block)

    /** Runs the modifier materializer on the node's updater, then opens the content group [key]. */
    @JvmStatic
    fun materialize(changed: Int, materializer: Any, updater: a4, composer: p, key: Int) =
        a.y(changed, materializer, updater, composer, key)

    /** [materialize] under the name the address search's columns use. */
    @JvmStatic
    fun startNodeContent(changed: Int, materializer: Any, updater: a4, composer: p, key: Int) =
        materialize(changed, materializer, updater, composer, key)

    /** [materialize] under the name bottomsheet3.TestSheetLayout uses. */
    @JvmStatic
    fun materializeAndStartGroup(changed: Int, materializer: Any, updater: a4, composer: p, key: Int) =
        materialize(changed, materializer, updater, composer, key)

    @JvmStatic
    fun startContent(changed: Int, materializer: Any, updater: a4, composer: p, key: Int) =
        materialize(changed, materializer, updater, composer, key)

    /** Closes the content, node and layout groups: `end(isNode)` for each flag in order. */
    @JvmStatic
    fun endNode(composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a.A(composer, first, second, third, fourth)

    @JvmStatic
    fun endNodeGroups(composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a.A(composer, first, second, third, fourth)

    @JvmStatic
    fun endLayoutGroups(composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a.A(composer, first, second, third, fourth)

    @JvmStatic
    fun endContent(composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a.A(composer, first, second, third, fourth)

    /** As [endContent], then ends the restart group and returns its scope. */
    @JvmStatic
    fun endContentAndRestartGroup(
        composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean,
    ): RestartScope? = a.h(composer, first, second, third, fourth)
}
