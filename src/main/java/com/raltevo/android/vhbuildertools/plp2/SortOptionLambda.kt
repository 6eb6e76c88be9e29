/*
 * Applies a chosen sort option: it hides the empty state, stores the option's url as the selected
 * value, reruns the search, reports a sort event with the option's name and then calls the
 * fragment's back press handler.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.view.View
import com.raltevo.android.vhbuildertools.analytics3.SortByInteractionEvent
import com.raltevo.android.vhbuildertools.productmodels.SortOptionObject

internal class SortOptionLambda(private val fragment: ProductListFragment) : Function1<SortOptionObject, Unit> {
    override fun invoke(sortOption: SortOptionObject) {
        // Invisible hides the empty state but keeps its layout space.
        fragment.binding.emptyStateBinding.rootView.visibility = View.INVISIBLE
        fragment.viewModel.selectedOptionValue = sortOption.url
        fragment.viewModel.performSearch(false)
        fragment.analyticsService.trackEvent(SortByInteractionEvent(eventLabel = sortOption.name))
        fragment.backPressHandler.handle()
    }
}
