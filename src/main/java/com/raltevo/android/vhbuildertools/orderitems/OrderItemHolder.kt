/*
 * Binds one bag entry into an order summary product row, using BagItemViewHolder helpers for the
 * image, quantity, colour-size and item delay. Nothing is bound when the bag object or its
 * bagPageObj is null. The showAmounts flag shows the out-of-stock label and hides the price
 * savings. When a clickHandler is given, a tap on the row reports the product's colour-size to it.
 */
package com.raltevo.android.vhbuildertools.orderitems

import android.view.View
import com.raltevo.android.vhbuildertools.bagactions.BagActionsListener
import com.raltevo.android.vhbuildertools.cart.BagItemViewHolder
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryProductBinding

class OrderItemHolder(val binding: OrderSummaryProductBinding, val showImage : Boolean = false, val clickHandler: BagActionsListener? = null, val showAmounts: Boolean = false) : BagItemViewHolder(binding) {

    fun bindOrderItem(bagObject: BagObject?) {
        bagObject?.let { item ->
            item.bagPageObj?.let { product ->
                loadImage(itemView.context, product.imageUrl, binding.imgvOrderSummaryItem)
                binding.tvProductName.text = product.productName
                binding.tvItemPrice.text = product.itemPrice
                // The out-of-stock label depends only on showAmounts and not on any field of the
                // product.
                binding.tvOutOfStock.visibility = if(showAmounts) View.VISIBLE else View.GONE
                val priceSavingContainer = binding.orderSummaryPriceSavingContainer
                val wasPrice = binding.tvWasPrice
                // The saving and was-price show only when amounts are hidden and both strings are
                // non-empty. Otherwise both views are hidden: for example, a saving with an empty
                // wasPrice hides both.
                if (!showAmounts && !product.priceSaving.isNullOrEmpty() && !product.wasPrice.isNullOrEmpty()) {
                    binding.tvOrderSummaryPriceSaving.text = product.priceSaving
                    priceSavingContainer.visibility = View.VISIBLE
                    wasPrice.text = product.wasPrice
                    wasPrice.visibility = View.VISIBLE
                } else {
                    priceSavingContainer.visibility = View.GONE
                    wasPrice.visibility = View.GONE
                }

                bindQuantity(itemView.context, product, binding.tvQty)
                bindColourSize(itemView.context, product, product.colourSize, binding.tvColourSize)
                bindItemDelay(itemView.context, item, showImage, binding.tvItemDelay)
                // With no handler, this code sets no click listener.
                if (clickHandler != null) {
                    binding.rootLayout.setOnClickListener {
                        clickHandler.bagItemSelected(product.colourSize)
                    }
                }
            }
        }
    }
}
