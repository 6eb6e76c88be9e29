/*
 * Replays a SizeItemButton call with the captured product, recommended flag, click callback and
 * changed flags, so the button can be composed again by itself; the click callback is passed
 * through untouched.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.h10.PricedProduct
import com.raltevo.android.vhbuildertools.shop2.SizeItemButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SizeItemClickableLambda(
    private val size: PricedProduct,
    private val isRecommendedSize: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Sets bit 0 on the stored flags rather than reading force.
        SizeItemButton(size, isRecommendedSize, onClick, composer, updateChangedFlags(changed or 1))
    }
}
