/*
 * Composable lambda that shows the product details scaffold with sample data and handlers that do
 * nothing, so the screen renders without a view model.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.flowOf
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails

/**
 * The sample product is marked unavailable, with no variant selected and its first variant used
 * for display, so variants[0] needs a non-empty sample. The empty content flow means no sheet slot
 * is ever supplied.
 */
val ProductPreviewContent: @Composable () -> Unit = {
    val productUiState = ProductUiState(
        product = ProductDetails.sample(), isAvailable = false, selectedVariant = null,
        defaultDisplayVariant = ProductDetails.sample().variants[0],
        isFavourite = false, isSelected = false, isExpanded = false
    )
    ProductDetailsScreens.showScaffold(
        productUiState, contentList = flowOf<SheetContentSlot>(), onEvent = NoOpEventHandler.Instance, onAction = NoOpActionHandler.Instance
    )
}
