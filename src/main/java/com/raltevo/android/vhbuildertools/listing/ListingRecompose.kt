/*
 * Two recompose callbacks, each a function object. Each one captures every argument of one
 * ComposeHelpers call. When it is invoked with a composer, it makes that call again with the same
 * values, so a rerun gets exactly what the first call received.
 */
package com.raltevo.android.vhbuildertools.listing

import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.v1.p as Modifier

/** Recomposes [ComposeHelpers.SortFilterBar] with the captured arguments (bit 0 of [changed] forced on). */
class SortFilterBarRecompose(
    private val onSortClick: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<p, Int, Unit> {
    /**
     * The incoming flags are ignored; the changed mask comes only from the captured value.
     */
    override fun invoke(composer: p, flags: Int) {
        // The captured defaults mask goes through as it was, so any parameter left to its default
        // on the first call stays defaulted here.
        ComposeHelpers.SortFilterBar(
            onSortClick, onFilterClick, modifier, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1), defaults
        )
    }
}

/** Recomposes [ComposeHelpers.ScrollableActionRow] with the captured arguments (bit 0 of [changed] forced on). */
class ScrollableActionRowRecompose(
    private val rowScope: f4,
    private val iconRes: Int,
    private val textRes: Int,
    private val onClick: () -> Unit,
    private val weight: Float,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    /**
     * The flags are again unused; ScrollableActionRow takes no defaults mask, so only changed is
     * passed on.
     */
    override fun invoke(composer: p, flags: Int) {
        // The captured row scope and weight go back in unchanged, so the rerun uses the scope of
        // the first call.
        ComposeHelpers.ScrollableActionRow(
            rowScope, iconRes, textRes, onClick, weight, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
