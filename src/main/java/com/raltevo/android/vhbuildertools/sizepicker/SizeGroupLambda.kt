/*
 * Replays a WasPriceLabel call for the captured discounted product and changed flags, letting the
 * label be composed again without its caller.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.h10.DiscountedProduct
import com.raltevo.android.vhbuildertools.shop2.WasPriceLabel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SizeGroupLambda(
    private val size: DiscountedProduct,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is always set on the stored flags; the force argument goes unused.
        WasPriceLabel(size, composer, updateChangedFlags(changed or 1))
    }
}
