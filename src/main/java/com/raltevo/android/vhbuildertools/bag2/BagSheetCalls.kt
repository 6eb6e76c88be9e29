package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/*
 * The added-to-bag sheet's parts as the bag2 wrappers call them through ComposeScreensKt and ProductScreenUtils:
 * the source-level composables in components/BagSheetContent.kt.
 */

/** The sheet's body ([com.raltevo.android.vhbuildertools.components.bagContent]); a tile's click gets its position. */
@Composable
internal fun ComposeScreensKt.bagContent(
    onContinueShoppingClick: () -> Unit,
    onBagClick: () -> Unit,
    onProductClick: (Product, Int?) -> Unit,
    onAddToWishlist: (Product) -> Unit,
    onRemoveFromWishlist: (Product) -> Unit,
    onScroll: (Boolean) -> Unit,
    items: List<Product>,
) = com.raltevo.android.vhbuildertools.components.bagContent(
    onContinueShoppingClick, onBagClick, { product, index -> onProductClick(product, index) }, onAddToWishlist,
    onRemoveFromWishlist, onScroll, items,
)

/** The sheet's two buttons ([com.raltevo.android.vhbuildertools.components.bagActionButtons]). */
@Composable
internal fun ComposeScreensKt.bagActionButtons(onContinueShoppingClick: () -> Unit, onBagClick: () -> Unit, modifier: Modifier) =
    com.raltevo.android.vhbuildertools.components.bagActionButtons(onContinueShoppingClick, onBagClick, modifier)

/** One product tile of the sheet's row ([ProductScreenUtils.ProductTile] with its defaults); a click gets its position. */
@Composable
internal fun ProductScreenUtils.ProductTile(
    product: Product,
    index: Int,
    onProductClick: (Product, Int?) -> Unit,
    onAddToWishlist: (Product) -> Unit,
    onRemoveFromWishlist: (Product) -> Unit,
) = ProductTile(
    null, null, product, index, { p, i -> onProductClick(p, i) }, onAddToWishlist, onRemoveFromWishlist, null,
    currentComposer.asJ1(), 0, 0x83,
)
