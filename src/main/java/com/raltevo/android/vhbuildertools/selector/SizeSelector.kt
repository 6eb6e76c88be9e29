package com.raltevo.android.vhbuildertools.selector

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.product.VariantOption

/**
 * Picks a size: the [OptionDropdown] field showing [preSelected]'s size, its menu listing each option of [selector]
 * by size; picking one reports the first option of that size to [onItemSelected].
 * Guessed presentation: the callers (product.SizeSelectorContent/Alt) give only these three arguments, so it is the
 * package's own dropdown at full width, without a label.
 */
@Composable
fun SizeSelector(
    preSelected: VariantOption,
    selector: List<VariantOption>,
    onItemSelected: (VariantOption) -> Unit,
) {
    OptionDropdown.Content(
        preSelected.size,
        selector.map { it.size },
        { picked -> selector.firstOrNull { it.size == picked }?.let(onItemSelected) },
        null,
        null,
        null,
        currentJ1Composer,
        0,
        8 or 16 or 32,
    )
}
