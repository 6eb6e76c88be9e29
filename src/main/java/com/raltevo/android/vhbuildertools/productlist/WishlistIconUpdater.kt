/*
 * Runnable, posted to the main thread, that ends a wishlist toggle: it sets the heart to
 * ic_heart_solid_filled when filled is true and ic_heart_solid otherwise, shows the toggle and
 * hides the spinner. Kind 0 casts target to ProductGridViewHolder and hides loadingSpinner; any
 * other kind casts it to ProductCardViewHolder and hides wishlistLoadingSpinner. Kind must
 * therefore match the holder's class, or the cast throws ClassCastException.
 */
package com.raltevo.android.vhbuildertools.productlist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.raltevo.android.vhbuildertools.injection.DrawableRes

class WishlistIconUpdater(
    private val filled: Boolean,
    private val target: RecyclerView.ViewHolder,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as ProductGridViewHolder
                holder.binding.wishlistToggle
                    .setImageResource(if (filled) DrawableRes.ic_heart_solid_filled else DrawableRes.ic_heart_solid)
                holder.binding.wishlistToggle.visibility = View.VISIBLE
                holder.binding.loadingSpinner.visibility = View.GONE
            }

            else -> {
                val holder = target as ProductCardViewHolder
                holder.binding.wishlistToggle
                    .setImageResource(if (filled) DrawableRes.ic_heart_solid_filled else DrawableRes.ic_heart_solid)
                holder.binding.wishlistToggle.visibility = View.VISIBLE
                holder.binding.wishlistLoadingSpinner.visibility = View.GONE
            }
        }
    }
}
