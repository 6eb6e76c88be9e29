/*
 * Binds a free-gift product into an order-summary row, using BagItemViewHolder's static helpers
 * for the image, quantity, colour and size, and delay text.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.content.Context
import android.view.View
import com.raltevo.android.vhbuildertools.cart.BagItemViewHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.viewbinding.ItemOrderSummaryFreeGiftProductBinding

class OrderItemViewHolder(val binding: ItemOrderSummaryFreeGiftProductBinding, val context: Context, val isCompact: Boolean = false) : BagItemViewHolder(binding) {
    fun bindFreeGift(bagObject: BagObject?) {
        // Returns without touching any view when the bag object or its page object is null, so the
        // row keeps whatever it showed before.
        val product = bagObject?.bagPageObj ?: return
        val uRLForSize = product.imageUrl
        BagItemViewHolder.loadImage(itemView.context, uRLForSize, binding.imgvOrderSummaryItem)
        binding.tvProductName.text = product.productName
        // In the price-saving slot the free-gift string is shown instead of a price, and its
        // container is always made visible.
        binding.tvOrderSummaryPriceSaving.text = context.getString(StringResources.free_gift)
        binding.orderSummaryPriceSavingContainer.visibility = View.VISIBLE

        BagItemViewHolder.bindQuantity(itemView.context, product, binding.tvQty)
        BagItemViewHolder.bindColourSize(
            itemView.context, product,
            product.sizeDescription,
            binding.tvColourSize
        )
        // isCompact, false by default, is passed only to the delay helper; the delay helper
        // receives the whole bag object rather than the product.
        BagItemViewHolder.bindItemDelay(itemView.context, bagObject, isCompact, binding.tvItemDelay)
    }

}
