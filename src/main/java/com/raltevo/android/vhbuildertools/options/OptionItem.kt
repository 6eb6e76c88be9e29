package com.raltevo.android.vhbuildertools.options

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.oa.w
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils

/** One choice of an option selector; it counts as selected when its [value] equals the selector's value. */
data class OptionItem(val value: Any?)

/** An option's click: reports [option] to [onOptionSelected]. */
class OptionClickAction(
    private val onOptionSelected: (OptionItem) -> Unit,
    private val option: OptionItem,
) : () -> Unit {
    override fun invoke() = onOptionSelected(option)
}

/** Recomposes [ProductScreenUtils.OptionSelector] with the captured arguments (bit 0 of [changed] forced on). */
class OptionSelectorRecomposer<T>(
    private val options: List<OptionItem>,
    private val selected: T,
    private val onOptionSelected: (OptionItem) -> Unit,
    private val enabled: Boolean,
    private val content: (OptionItem, p, Int) -> Unit,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        ProductScreenUtils.OptionSelector(
            options, selected, onOptionSelected, enabled, content, composer, w.d0(changed or 1)
        )
    }
}
