/*
 * Adds items to a lazy list rather than drawing directly. Invoking it with a LazyListScope adds
 * one ProductTile per product, and every tile gets the same three callbacks.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * The bag items wrapped in a row.
 * This row can be horizontally scrolled.
 */
internal class ProductRowContent(
    private val items: List<Product>,
    private val onProductClick: (Product, Int?) -> Unit,
    private val onAddToWishlist: (Product) -> Unit,
    private val onRemoveFromWishlist: (Product) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // itemsIndexed gives each product its zero-based position, so the third product gets index 2.
    // An empty list adds no items.
    scope.itemsIndexed(items) { index, product ->
      ProductScreenUtils.ProductTile(
          product = product,
          index = index,
          onProductClick = onProductClick,
          onAddToWishlist = onAddToWishlist,
          onRemoveFromWishlist = onRemoveFromWishlist,
      )
    }
  }
}
