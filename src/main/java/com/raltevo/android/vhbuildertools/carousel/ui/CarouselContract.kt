package com.raltevo.android.vhbuildertools.carousel.ui

import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem

/**
 * A horizontal product carousel view: it shows a list of product tiles under an optional header
 * (title and subtitle, or the header colours of a be-inspired carousel) and reports taps on a
 * tile and on a tile's wishlist heart. The wishlist handler returns whether it took the tap.
 */
interface CarouselContract {
    var onProductClicked: (ProductItem, Int) -> Unit
    var onWishlistClicked: (ProductItem, Int, ProductGridViewHolder) -> Boolean

    fun bindProducts(title: String?, subtitle: String?, products: List<ProductItem>)
}
