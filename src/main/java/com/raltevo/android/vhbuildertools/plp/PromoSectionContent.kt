/*
 * Shows the promo banner of a product list state with 4 dp of horizontal padding and forwards the
 * terms and copy-code callbacks to it.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlin.jvm.functions.Function2
import com.raltevo.android.vhbuildertools.productoptions.runComposable
import com.raltevo.android.vhbuildertools.screens.PromoBanner

/**
 * Takes the whole list state but reads only promoBannerData from it.
 */
internal class PromoSectionContent(
    private val uiState: ProductListState,
    private val onPromoTermsApplyClick: (url: String) -> Unit,
    private val onPromoCopyCodeClick: (promoCode: String) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed value is not read here, and the body runs through runComposable.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        // Only the left and right sides get padding, so the top and bottom stay flush.
        Box(modifier = Modifier.padding(horizontal = 4.dp)) {
            PromoBanner(
                promoBannerData = uiState.promoBannerData,
                onPromoTermsApplyClick = onPromoTermsApplyClick,
                onPromoCopyCodeClick = onPromoCopyCodeClick
            )
        }
    }
}
