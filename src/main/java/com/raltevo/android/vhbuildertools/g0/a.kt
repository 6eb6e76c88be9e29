package com.raltevo.android.vhbuildertools.g0

import com.raltevo.android.vhbuildertools.j1.RestartScope
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

/**
 * `g0.a`: the pieces R8 outlined from the inlined `Layout` call (`ReusableComposeNode` with its updater and
 * materialized modifier).
 */
object a {
    /** Stores the new compound key hash and applies it to the node (the body of the `SetCompositeKeyHash` update). */
    @JvmStatic
    fun <T> x(hash: Int, composer: p, value: Int, block: Function2<T, Int, Unit>) {
        val c = composer.composer
        c.updateRememberedValue(hash)
        c.apply(value, block)
    }

    /**
     * Runs the modifier materializer on the node's updater, then opens the content group [key]. The materializer is
     * usually an [com.raltevo.android.vhbuildertools.r1.s] (`k40.b.H`): it is also a Function2, so Kotlin's
     * Function3 cast (which checks the lambda's first arity) would refuse it; it is called directly.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(changed: Int, materializer: Any, updater: a4, composer: p, key: Int) {
        if (materializer is com.raltevo.android.vhbuildertools.r1.s) materializer.invoke(updater, composer, changed)
        else (materializer as Function3<a4, p, Int, Unit>)(updater, composer, changed)
        (composer as w).X(key)
    }

    /** Closes three groups: `end(isNode)` for each flag in order. */
    @JvmStatic
    fun z(composer: p, first: Boolean, second: Boolean, third: Boolean) {
        val c = composer as w
        c.v(first)
        c.v(second)
        c.v(third)
    }

    /** Closes four groups: `end(isNode)` for each flag in order (content, node, layout and the caller's group). */
    @JvmStatic
    fun A(composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        val c = composer as w
        c.v(first)
        c.v(second)
        c.v(third)
        c.v(fourth)
    }

    /** As [A], then ends the restart group and returns its scope. */
    @JvmStatic
    fun h(composer: p, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): RestartScope? {
        A(composer, first, second, third, fourth)
        return (composer as w).x()
    }
}
