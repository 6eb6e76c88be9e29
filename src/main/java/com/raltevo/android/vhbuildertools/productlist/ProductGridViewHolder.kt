/*
 * Grid holder for wishlist items: it binds WishlistItemBinding to the passed view and exposes the
 * click callbacks that ProductClickListener calls. updateWishlistIcon posts a WishlistIconUpdater
 * with kind 0 to the main thread, which sets the heart icon, shows the toggle and hides
 * loadingSpinner.
 */
package com.raltevo.android.vhbuildertools.productlist

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x

import com.raltevo.android.vhbuildertools.viewbinding.WishlistItemBinding

class ProductGridViewHolder(
    view: View,
    val onItemClick: (ProductItem, Int) -> Unit,
    val onWishlistClick: (ProductItem, Int,ProductGridViewHolder) -> Boolean,
    val showWishlist: Boolean = true
) : x(view) {

    val binding = WishlistItemBinding.bind(itemView)

    fun updateWishlistIcon(filled: Boolean) {
        Handler(Looper.getMainLooper()).post(
            WishlistIconUpdater(filled, this, 0)
        )
    }
}
