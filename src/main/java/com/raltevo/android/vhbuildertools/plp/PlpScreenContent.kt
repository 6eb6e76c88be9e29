/*
 * Holds the arguments of one PlpScreen call together with its two flag words, so the same screen
 * can be composed again later from a Composer alone. invoke passes the stored values straight
 * through, so the screen it shows depends only on what the constructor received.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.StateFlow
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product
import com.raltevo.android.vhbuildertools.screens.PlpScreen

// Re-runs PlpScreen with the arguments and flags of its first call.
internal class PlpScreenContent(
    private val uiState: ProductListUiState,
    private val plpTitle: String,
    private val canPaginate: Boolean,
    private val isLoadingMoreProductsFlow: StateFlow<Boolean>,
    private val onPagination: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onAccountClick: () -> Unit,
    private val onProductClick: (product: Product, itemPosition: Int) -> Unit,
    private val onAddToWishlist: (product: Product) -> Unit,
    private val onRemoveFromWishlist: (product: Product) -> Unit,
    private val onPromoTermsApplyClick: (url: String) -> Unit,
    private val onPromoCopyCodeClick: (promoCode: String) -> Unit,
    private val onSortTabClick: () -> Unit,
    private val onFilterTabClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The caller's flag argument is ignored. changed has 1 ORed in and changed1 is left as it is,
     * and both then go through updateChangedFlags. For example, a stored changed of 0 reaches
     * updateChangedFlags as 1, while a changed1 of 0 reaches it as 0.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) = PlpScreen(
        uiState = uiState,
        plpTitle = plpTitle,
        canPaginate = canPaginate,
        isLoadingMoreProductsFlow = isLoadingMoreProductsFlow,
        onPagination = onPagination,
        onBackClick = onBackClick,
        onAccountClick = onAccountClick,
        onProductClick = onProductClick,
        onAddToWishlist = onAddToWishlist,
        onRemoveFromWishlist = onRemoveFromWishlist,
        onPromoTermsApplyClick = onPromoTermsApplyClick,
        onPromoCopyCodeClick = onPromoCopyCodeClick,
        onSortTabClick = onSortTabClick,
        onFilterTabClick = onFilterTabClick,
        composer = composer,
        changed = updateChangedFlags(changed or 1),
        changed1 = updateChangedFlags(changed1)
    )
}
