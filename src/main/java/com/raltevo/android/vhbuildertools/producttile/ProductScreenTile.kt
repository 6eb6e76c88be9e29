package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.oa.w
import com.raltevo.android.vhbuildertools.options.OptionItem
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product
import com.raltevo.android.vhbuildertools.v1.p as UiModifier

/**
 * A product tile's size in dp. Guessed: the image is 222 dp high (ProductTileContent), with the prices and the
 * two-line name below it.
 */
object ProductTileDimensions {
    const val width: Float = 160f
    const val height: Float = 320f
}

/** A product tile's click: reports [product] at [index]. */
class ProductTileClickAction(
    private val onProductClick: (Product, Int) -> Unit,
    private val product: Product,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onProductClick(product, index)
}

/** Recomposes [ProductScreenUtils.ProductTile] with the resolved arguments (bit 0 of [changed] forced on). */
class ProductTileRecomposer(
    private val modifier: UiModifier?,
    private val contentModifier: UiModifier?,
    private val product: Product,
    private val index: Int,
    private val onProductClick: (Product, Int) -> Unit,
    private val onAddToWishlist: (Product) -> Unit,
    private val onRemoveFromWishlist: (Product) -> Unit,
    private val content: ((p, Int) -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        ProductScreenUtils.ProductTile(
            modifier, contentModifier, product, index, onProductClick, onAddToWishlist, onRemoveFromWishlist,
            content, composer, w.d0(changed or 1), defaults
        )
    }
}

/**
 * One option of [ProductScreenUtils.OptionSelector]: a full-width selectable area ([selected], [enabled], clicks to
 * [onClick]) holding what [content] draws for [option].
 */
@Suppress("UNUSED_PARAMETER")
fun OptionItemContent(
    option: OptionItem,
    onClick: () -> Unit,
    selected: Boolean,
    enabled: Boolean,
    content: (OptionItem, p, Int) -> Unit,
    composer: p,
    changed: Int,
) {
    callComposable(composer) {
        Box(Modifier.fillMaxWidth().selectable(selected = selected, enabled = enabled, onClick = onClick)) {
            content(option, currentComposer.asJ1(), 0)
        }
    }
}
