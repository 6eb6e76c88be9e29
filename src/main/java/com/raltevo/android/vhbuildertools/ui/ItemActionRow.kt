package com.raltevo.android.vhbuildertools.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.promo.PromoBannerUi
import com.raltevo.android.vhbuildertools.screens.PromoBanner

/**
 * The product list's offer row (plp.PromoContentComposable): [appliedFilters] is the list's banner model, shown by
 * [PromoBanner] (nothing when there is none).
 */
@Composable
fun ItemActionRow(
    appliedFilters: PromoBannerUi?,
    onPromoTermsApplyClick: (String) -> Unit,
    onPromoCopyCodeClick: (String) -> Unit,
) = PromoBanner(appliedFilters, onPromoTermsApplyClick, onPromoCopyCodeClick)
