/*
 * Forwards the preselected option, the option list and the selection callback unchanged to
 * SizeSelector, passing each by name.
 */
package com.raltevo.android.vhbuildertools.product

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.selector.SizeSelector

@Composable
public fun SizeSelectorContent(
    preSelected: VariantOption,
    selector: List<VariantOption>,
    onItemSelected: (VariantOption) -> Unit
) {
    SizeSelector(
        preSelected = preSelected,
        selector = selector,
        onItemSelected = onItemSelected
    )
}
