/*
 * Stores the product state, banner data, carousel title, subtitle, items and event callback. When
 * invoked, it passes every value unchanged to ProductDetailsScreens.showProductDetails, so it adds
 * no logic of its own.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.core.act.PdpBanner
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductCarouselContent(
    private val uiState: ProductUiState,
    private val pdpBannerData: PdpBanner,
    private val carouselTitle: String,
    private val carouselSubtitle: String,
    private val carouselItems: List<Product>,
    private val onEvent: (SheetEvent) -> Unit
) {
    /**
     * Being composable, invoke can only be called from within another composable function.
     */
    @Composable
    operator fun invoke() {
        ProductDetailsScreens.showProductDetails(
            uiState = uiState,
            pdpBannerData = pdpBannerData,
            carouselTitle = carouselTitle,
            carouselSubtitle = carouselSubtitle,
            carouselItems = carouselItems,
            onEvent = onEvent
        )
    }
}
