/*
 * Handles clicks for a ProductCardViewHolder by passing the product's sku, name and price, plus
 * the position captured at bind time, to the holder's callbacks. Kind 0 calls onItemClick; any
 * other kind builds EventData from price and position, then calls onWishlistClick with offerNumber
 * and the holder.
 */
package com.raltevo.android.vhbuildertools.productlist

import android.view.View

import com.raltevo.android.vhbuildertools.config2.EventData

class ProductItemClickListener(
    private val holder: ProductCardViewHolder,
    private val product: ProductItem,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> holder.onItemClick.invoke(
                product.sku,
                product.name,
                product.price,
                position
            )
            else -> {
                holder.onWishlistClick.invoke(
                    product.sku,
                    product.name,
                    product.price,
                    EventData(
                        price = product.price,
                        positionInList = position,
                    ),
                    product.offerNumber,
                    holder
                )
                // The swap happens whatever the callback returned, and the spinner stays until
                // updateWishlistIcon posts a WishlistIconUpdater that restores the toggle.
                holder.binding.wishlistToggle.visibility = View.GONE
                holder.binding.wishlistLoadingSpinner.visibility = View.VISIBLE
            }
        }
    }
}
