/*
 * Replays a FormattedPriceText call with the product, colour, changed flags and defaults captured
 * at construction, so the price can be composed again on its own.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.h10.PricedProduct
import com.raltevo.android.vhbuildertools.shop2.FormattedPriceText
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SizeColourLambda(
    private val size: PricedProduct,
    private val colour: Long,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; bit 0 is set on the stored flags instead.
        FormattedPriceText(size, colour, composer, updateChangedFlags(changed or 1), defaults)
    }
}
