/*
 * Renders the shopping-bag screen for recommendations, feeding it the view model's recommended
 * products and a set of handler objects that each wrap the fragment.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.composeui.collectAsStateFromStateFlow
import com.raltevo.android.vhbuildertools.screens.shoppingBagScreen

class RecommendationsContent(
	private val fragment: ProductDetailsFragment,
	private val bagCount: Int
) {
	@Composable
	operator fun invoke() {
		// A null value from the flow is shown as an empty product list.
		val shopBagProducts = collectAsStateFromStateFlow(
	flow = fragment.productViewModel.recommendedProducts
		).value ?: emptyList()
		// New handler instances are built on every recomposition; bagCount is fixed when this
		// object is constructed.
		shoppingBagScreen(
	bagCount = bagCount.toString(),
	onBackClick = DismissHandler(fragment),
	onGoToBag = GoToBagAction(fragment),
	onAddToBag = ProductTapHandler(fragment),
	productSelectorLambda = ProductSelectHandler(fragment),
	onProductClick = ProductOpenHandler(fragment),
	scrollLambda = CarouselScrollHandler(fragment),
	reviews = shopBagProducts
		)
	}
}
