package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.modifier.p
import com.raltevo.android.vhbuildertools.screens.PriceRow
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [PriceRow]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class i(
    private val price: String,
    private val modifier: p?,
    private val priceFontSize: Long,
    private val label: String?,
    private val labelFontSize: Long,
    private val originalPrice: String?,
    private val originalPriceFontSize: Long,
    private val stackOriginalPrice: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        PriceRow(price, modifier, priceFontSize, label, labelFontSize, originalPrice, originalPriceFontSize, stackOriginalPrice, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
