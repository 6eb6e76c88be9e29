/*
 * Replays OutOfStockLabel for the captured product and changed flags so that label can be composed
 * again on its own.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.h10.SimpleProduct
import com.raltevo.android.vhbuildertools.shop2.OutOfStockLabel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SizeLabelLambda(
    private val size: SimpleProduct,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is forced on the stored flags; force itself is not read.
        OutOfStockLabel(size, composer, updateChangedFlags(changed or 1))
    }
}
