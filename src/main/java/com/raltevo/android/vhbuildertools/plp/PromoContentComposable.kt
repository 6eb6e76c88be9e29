package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.r0.f0
import com.raltevo.android.vhbuildertools.ui.ItemActionRow

/**
 * Composable function to display promotional content.
 *
 * This function uses `ItemActionRow` to render a row with actions
 * related to promotional offers.
 *
 * @param uiState The current state of the product list UI.
 * @param onPromoTermsApplyClick Callback invoked when the promo terms are clicked.
 * @param onPromoCopyCodeClick Callback invoked when the copy promo code action is clicked.
 */
@Composable
internal fun PromoContentComposable(
    uiState: ProductListState,
    onPromoTermsApplyClick: (String) -> Unit,
    onPromoCopyCodeClick: (String) -> Unit,
) {
    // appliedFilters receives the promo banner model built in searchUiStateBuilder, so with no
    // banner this is null; the two callbacks pass through unchanged.
    ItemActionRow(
        appliedFilters = uiState.appliedFilter,
        onPromoTermsApplyClick = onPromoTermsApplyClick,
        onPromoCopyCodeClick = onPromoCopyCodeClick,
    )
}
