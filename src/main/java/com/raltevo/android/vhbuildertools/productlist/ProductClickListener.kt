/*
 * Handles clicks for a ProductGridViewHolder. Kind 0 passes the product and holder.e() to
 * onItemClick. Any other kind calls onWishlistClick, ignores its Boolean result, and swaps the
 * wishlist toggle for the loading spinner until a WishlistIconUpdater reverses it.
 */
package com.raltevo.android.vhbuildertools.productlist

import android.view.View

class ProductClickListener(
    private val holder: ProductGridViewHolder,
    private val product: ProductItem,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> holder.onItemClick.invoke(product, holder.e())
            else -> {
                holder.onWishlistClick.invoke(product, holder.e(), holder)
                holder.binding.wishlistToggle.visibility = View.GONE
                holder.binding.loadingSpinner.visibility = View.VISIBLE
            }
        }
    }
}
