/*
 * Adapts onEvent into a one-argument function that wraps each given ProductOption in an
 * OptionEvent.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.productoptions.ProductOption

class EmitOptionSelectedAction(
    private val onEvent: (SheetEvent) -> Unit
) : Function1<ProductOption, Unit> {
    override fun invoke(option: ProductOption) {
        onEvent(OptionEvent(option))
    }
}
