package com.raltevo.android.vhbuildertools.sizeguide

import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.p

/** Recomposes [ComposeHelpers.SizeGuideContent] with the captured arguments (bit 0 of [changed] forced on). */
class SizeGuideContentRecompose(
    private val uiState: SizeGuideUiState,
    private val onItemSelected: (Any?) -> Unit,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        ComposeHelpers.SizeGuideContent(
            uiState, onItemSelected, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}

/** Recomposes [ComposeHelpers.SizeGuideRoute] with the captured arguments (bit 0 of [changed] forced on). */
class SizeGuideRouteRecompose(
    private val viewModel: SizeGuideViewModel?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        ComposeHelpers.SizeGuideRoute(
            viewModel, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1), defaults
        )
    }
}
