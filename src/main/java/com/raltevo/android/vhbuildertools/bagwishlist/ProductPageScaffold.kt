/*
 * Fills the scaffold's inner area according to the screen state, showing a label while loading,
 * product details for a ProductUiState, and nothing for any other state. After the box, it starts
 * observing navigation events through the scaffold state, passing them to onSnackbarEvent.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.act.PdpIcon
import com.raltevo.android.vhbuildertools.producttile.ProductSamples
import kotlinx.coroutines.flow.Flow
import uk.co.ralvavio.nbrownapp.core.act.PdpBanner
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * Scaffold body for the product page sheet.
 */
internal class ProductPageScaffold(
    private val scaffoldState: ScaffoldState,
    private val messages: Flow<NavigationEvent>,
    private val onSnackbarEvent: (NavigationEvent) -> Unit,
    private val uiState: ScreenState,
    private val onEvent: (SheetEvent) -> Unit,
) {
    @Composable
    fun Content(padding: PaddingValues) {
        // Padding is applied before fillMaxSize, so the content fills only the area left inside
        // the insets the scaffold passes in.
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
        ) {
            when (uiState) {
                is LoadingState -> {
                    optionalLabel()
                }

                is ProductUiState -> {
                    // The banner, the similar-products title and the sample product list are fixed
                    // here and not taken from uiState, so only state and onEvent differ between
                    // calls.
                    showProductDetails(
                        state = uiState,
                        banner = PdpBanner(
                            "Free delivery with code XXXXXX",
                            "T&Cs apply",
                            PdpIcon.DELIVERY
                        ),
                        similarTitle = "more from our collection",
                        imageUrl = "",
                        similarProducts = ProductSamples.sampleProducts(Product.Companion),
                        onEvent = onEvent
                    )
                }

                else -> { /* No content for other states */
                }
            }
        }

        // Called on every composition of Content whatever the state, so events are observed even
        // while loading.
        observeEvents(scaffoldState, messages, onSnackbarEvent)
    }

}
