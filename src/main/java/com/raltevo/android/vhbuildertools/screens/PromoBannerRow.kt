package com.raltevo.android.vhbuildertools.screens

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.plp.ProductListState
import com.raltevo.android.vhbuildertools.plp.promoBannerData

/**
 * The product list's offer banner laid over the grid once the grid has scrolled past its first row: shown only
 * with an offer and once [firstVisibleItemIndex] reaches [itemsPerRow] (two to a row: from the third product on),
 * raised 2dp over the products ([PromoBanner]).
 */
@Composable
fun PromoBannerRow(
    uiState: ProductListState,
    firstVisibleItemIndex: Int,
    itemsPerRow: Int,
    onPromoTermsApplyClick: (url: String) -> Unit,
    onPromoCopyCodeClick: (promoCode: String) -> Unit,
) {
    val promo = uiState.promoBannerData ?: return
    if (firstVisibleItemIndex < itemsPerRow) return
    Surface(elevation = 2.dp) {
        PromoBanner(promo, onPromoTermsApplyClick, onPromoCopyCodeClick)
    }
}

/** [PromoBannerRow] at the position of the real [composer] (plp.PromoSectionRowContent re-runs it). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@JvmName("PromoBannerRowAt")
fun PromoBannerRow(
    uiState: ProductListState,
    firstVisibleItemIndex: Int,
    itemsPerRow: Int,
    onPromoTermsApplyClick: (url: String) -> Unit,
    onPromoCopyCodeClick: (promoCode: String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        PromoBannerRow(uiState, firstVisibleItemIndex, itemsPerRow, onPromoTermsApplyClick, onPromoCopyCodeClick)
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
