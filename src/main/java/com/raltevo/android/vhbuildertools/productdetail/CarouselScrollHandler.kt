/*
 * Reports a carousel scroll to analytics: a true argument is sent as a left scroll and false as a
 * right scroll, tagged with the search repository's site key.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics3.Direction
import com.raltevo.android.vhbuildertools.analytics3.RecommendationCarouselScrollEvent
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepository

class CarouselScrollHandler(private val fragment: ProductDetailsFragment) : Function1<Boolean, Unit> {
	override fun invoke(isLeftScroll: Boolean) {
		val viewModel = fragment.productViewModel
		val direction = if (isLeftScroll) Direction.LEFT else Direction.RIGHT
		// The cast throws ClassCastException when the view model's search repository is not a
		// ProductSearchRepository.
		val event = RecommendationCarouselScrollEvent(
	direction,
	(viewModel.searchRepository as ProductSearchRepository).siteKey
		)
		viewModel.analyticsService.trackEvent(event)
	}
}
