/*
 * Tracks a FilterInteractionEvent "Opened Tab" through the view model's analytics service, then
 * runs the filter-tab callback; if tracking throws, the callback is skipped.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.analytics3.FilterInteractionEvent

class FilterTabClickLambda(
    private val viewModel: PlpViewModel,
    private val onFilterTabClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        viewModel.analyticsService.trackEvent(FilterInteractionEvent("Opened Tab"))
        onFilterTabClick()
    }
}
