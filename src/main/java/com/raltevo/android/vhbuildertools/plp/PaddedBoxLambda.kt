/*
 * Builds a single box layout by hand and puts NoMoreItemsText and SortFilterRow in it, with both
 * row actions set to the no-op defaults. The calls run in a fixed order that must be kept: two
 * keyed X calls, node emission, property setters through m5.a, the key hash, the content, then one
 * closing g0.a.A call.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.composables.NoMoreItemsText
import com.raltevo.android.vhbuildertools.composables.SortFilterRow
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.screens.materializerOf

// Box layout, expanded inline, holding the "no more items" text and the sort/filter row.
object PaddedBoxLambda : Function2<p?, Int, Unit> {

    override fun invoke(composer: p?, flags: Int) {
        val modifier = androidx.compose.foundation.layout.c.n(com.raltevo.android.vhbuildertools.v1.p.a_3, null, 3)
        // The composer must be a non-null w, because a null or any other type makes this cast
        // throw.
        val boxComposer = composer as w
        boxComposer.X(733328855)
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.f0.c(
            com.raltevo.android.vhbuildertools.v1.a.b,
            false,
            boxComposer
        )
        boxComposer.X(-1323940314)
        val compositeKeyHash = boxComposer.Q
        val localMap = boxComposer.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val skippableUpdate = materializerOf(modifier)
        // Emission only goes on when b is an androidx Applier; any other value ends in a
        // NullPointerException.
        if (boxComposer.b !is androidx.compose.runtime.Applier) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        boxComposer.a0()
        if (boxComposer.P) {
            boxComposer.o(nodeFactory)
        } else {
            boxComposer.m0()
        }
        m5.a(boxComposer, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(boxComposer, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        // The hash is written when P is set or when M() no longer matches the value read earlier,
        // so an unchanged hash is not rewritten.
        if (boxComposer.P || boxComposer.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, boxComposer, compositeKeyHash, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, skippableUpdate, a4.a(boxComposer), boxComposer, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b.a
        NoMoreItemsText(boxComposer, 0)
        SortFilterRow(
            boxScope,
            DefaultActionLambda,
            DefaultBottomActionLambda,
            boxComposer,
            438
        )
        com.raltevo.android.vhbuildertools.g0.a.A(boxComposer, false, true, false, false)
    }
}
