package com.raltevo.android.vhbuildertools.colours

import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.p

/** Recomposes [ComposeHelpers.ColourGradientBar] with the captured arguments (bit 0 of [changed] forced on). */
class ColourGradientBarRecompose(
    private val colours: List<Any?>,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        ComposeHelpers.ColourGradientBar(colours, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1))
    }
}
