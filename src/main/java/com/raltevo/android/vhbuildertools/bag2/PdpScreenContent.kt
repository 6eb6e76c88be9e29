/*
 * Adapts ComposeScreensKt.bagContent to a no-argument composable. The seven constructor values are
 * captured once and forwarded on every invocation.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/** Wrapper for [ComposeScreensKt.bagContent] expected as a root-level `@Composable () -> Unit`. */
internal class PdpScreenContent(
    private val onContinueShoppingClick: () -> Unit,
    private val onBagClick: () -> Unit,
    private val onProductClick: (Product, Int?) -> Unit,
    private val onAddToWishlist: (Product) -> Unit,
    private val onRemoveFromWishlist: (Product) -> Unit,
    private val onScroll: (Boolean) -> Unit,
    private val items: List<Product>,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Arguments are passed by position, so their order must match bagContent. Swapping two
    // same-typed ones, such as the two wishlist callbacks, would still compile.
    ComposeScreensKt.bagContent(
        onContinueShoppingClick,
        onBagClick,
        onProductClick,
        onAddToWishlist,
        onRemoveFromWishlist,
        onScroll,
        items,
    )
  }
}
