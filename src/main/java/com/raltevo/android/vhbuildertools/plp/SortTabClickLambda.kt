package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.analytics3.SortByInteractionEvent

/**
 * Tracks the opened sort tab, then runs the sort tab click callback.
 */
class SortTabClickLambda(
    @JvmField val viewModel: PlpViewModel,
    @JvmField val onSortTabClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Tracking comes first, so the open tab is logged even if the callback throws.
        val e = SortByInteractionEvent("Opened Tab")
        viewModel.analyticsService.trackEvent(e)
        onSortTabClick()
    }
}
