package com.raltevo.android.vhbuildertools.layout3

import com.raltevo.android.vhbuildertools.g0.a
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.p

/** R8-merged helpers: the inlined `Layout` group helpers (`g0.a`) and a label prefix for `toString`s. */
object HashUtils {
    /** Stores the new compound key hash and applies it to the node. */
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: p, value: Int, block: Function2<T, Int, Unit>) =
        a.x(hash, composer, value, block)

    /** Runs the modifier materializer on the node's updater, then opens the content group [key]. */
    @JvmStatic
    fun materialize(changed: Int, materializer: Any, updater: a4, composer: p, key: Int) =
        a.y(changed, materializer, updater, composer, key)

    @JvmStatic
    fun applyModifierContent(changed: Int, materializer: Any, updater: a4, composer: p, key: Int) =
        a.y(changed, materializer, updater, composer, key)

    /** Closes four groups: `end(isNode)` for each flag in order. */
    @JvmStatic
    fun endGroups(composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a.A(composer, first, second, third, fourth)

    @JvmStatic
    fun endRowGroups(composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a.A(composer, first, second, third, fourth)

    /** [label] followed by [separator], appended to [builder]; gives the builder's text. */
    @JvmStatic
    fun appendLabel(builder: StringBuilder, label: String?, separator: Char): String =
        builder.append(label).append(separator).toString()
}
