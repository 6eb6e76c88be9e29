/*
 * Renders the product list screen body inside the padding it is given. It picks the product list,
 * an error view or a loading view according to the UI state it was built with. The list branch
 * receives the pagination flow and every interaction callback, and the other two branches receive
 * none of them.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.StateFlow
import com.raltevo.android.vhbuildertools.productoptions.runComposable
import com.raltevo.android.vhbuildertools.screens.PlpErrorContent
import com.raltevo.android.vhbuildertools.screens.PlpLoadingContent
import com.raltevo.android.vhbuildertools.screens.ProductListContent
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * The state and callbacks are fixed at construction, so showing a different UI state or pagination
 * flag needs a new instance.
 */
internal class PlpContent(
    private val uiState: ProductListUiState,
    private val canPaginate: Boolean,
    private val isLoadingMoreProductsFlow: StateFlow<Boolean>,
    private val onPagination: () -> Unit,
    private val onProductClick: (product: Product, itemPosition: Int) -> Unit,
    private val onAddToWishlist: (product: Product) -> Unit,
    private val onRemoveFromWishlist: (product: Product) -> Unit,
    private val onPromoTermsApplyClick: (url: String) -> Unit,
    private val onPromoCopyCodeClick: (promoCode: String) -> Unit,
    private val onSortTabClick: () -> Unit,
    private val onFilterTabClick: () -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * It is invoked with padding, a composer and a flag value. Only the padding is used directly,
     * and the composer runs the body through runComposable.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.runComposable {
        // Padding comes before fillMaxSize, so the box fills the available size and its content
        // sits inside the inset.
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The state is copied into a local val so that each branch gets a smart cast to its
            // own state type.
            when (val state = uiState) {
                is ProductListState -> ProductListContent(
                    uiState = state,
                    canPaginate = canPaginate,
                    isLoadingMoreProductsFlow = isLoadingMoreProductsFlow,
                    onPagination = onPagination,
                    onProductClick = onProductClick,
                    onAddToWishlist = onAddToWishlist,
                    onRemoveFromWishlist = onRemoveFromWishlist,
                    onPromoTermsApplyClick = onPromoTermsApplyClick,
                    onPromoCopyCodeClick = onPromoCopyCodeClick,
                    onSortTabClick = onSortTabClick,
                    onFilterTabClick = onFilterTabClick
                )

                is PlpUiStateError -> PlpErrorContent(error = state.error)

                is PlpUiStateLoading -> PlpLoadingContent()
            }
        }
    }
}
