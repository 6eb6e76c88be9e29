/*
 * Stores one PromoBannerRow call, including the first visible item index and the number of items
 * per row, so the row of promo banners can be composed again from a Composer.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2
import com.raltevo.android.vhbuildertools.screens.PromoBannerRow

// Re-runs PromoBannerRow with the arguments and flags of its first call.
internal class PromoSectionRowContent(
    private val uiState: ProductListState,
    private val firstVisibleItemIndex: Int,
    private val itemsPerRow: Int,
    private val onPromoTermsApplyClick: (url: String) -> Unit,
    private val onPromoCopyCodeClick: (promoCode: String) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * firstVisibleItemIndex and itemsPerRow keep their values from construction, so a scroll or
     * column change reaches PromoBannerRow only through a new instance. The incoming flag is
     * replaced by changed with 1 ORed in.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) =
        PromoBannerRow(
            uiState = uiState,
            firstVisibleItemIndex = firstVisibleItemIndex,
            itemsPerRow = itemsPerRow,
            onPromoTermsApplyClick = onPromoTermsApplyClick,
            onPromoCopyCodeClick = onPromoCopyCodeClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
}
