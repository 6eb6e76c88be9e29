package com.raltevo.android.vhbuildertools.productdetail

import androidx.lifecycle.LifecycleOwner
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/*
 * The product page's actions as its listeners call them, on the fragment itself. Each runs the
 * fragment's own action of the same name (kept on its companion, taking the fragment).
 */

/** Opens the image gallery on [images] (image URLs), showing the one at [startIndex] first. */
fun ProductDetailsFragment.openImageGallery(images: List<*>, startIndex: Int) =
    ProductDetailsFragment.openImageGallery(this, images.map { it.toString() }, startIndex)

/** Shows the write-a-review sheet. */
fun ProductDetailsFragment.showWriteReviewSheet() = ProductDetailsFragment.showWriteReviewSheet(this)

/** Saves [product] to the wishlist from a recommendation carousel. */
fun ProductDetailsFragment.addProductToWishList(product: Product) =
    ProductDetailsFragment.addProductToWishList(this, product)

/** Shows the product-details sheet while [viewLifecycleOwner] lives. */
fun ProductDetailsFragment.showProductDetailsSheet(viewLifecycleOwner: LifecycleOwner, savedStateRegistryOwner: ProductDetailsFragment) =
    ProductDetailsFragment.showProductDetailsSheet(this, viewLifecycleOwner, savedStateRegistryOwner)
