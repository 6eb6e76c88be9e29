/*
 * Restart lambda for OptionSelectors. It keeps the selected Sku7, the ProductDetails, the colour
 * and size callbacks, the modifier and two flag words, and calls OptionSelectors again with them
 * when given a composer.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.composeflags.ChangedFlags
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * Re-runs the product option selectors with the captured arguments.
 */
class ProductSelectorContent(
    internal val selected: Sku7,
    internal val productDetails: ProductDetails,
    internal val onSelectColourClick: Function0<Unit>,
    internal val onSelectSizeClick: Function0<Unit>,
    internal val modifier: Modifier,
    internal val changed: Int,
    internal val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // As in ColourSelectorContent, only the stored changed word is used, with its lowest bit
        // forced on. The invoke flags play no part.
        ProductSelectorsKt.OptionSelectors(
            selected,
            productDetails,
            onSelectColourClick,
            onSelectSizeClick,
            modifier,
            composer,
            ChangedFlags.update(changed or 1),
            default
        )
    }
}
