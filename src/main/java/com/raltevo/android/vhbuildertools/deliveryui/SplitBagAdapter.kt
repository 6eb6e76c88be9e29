/*
 * Shows a split-bag list in a RecyclerView: a single header message at position 0, followed by one
 * product row for each BagObject. getItemViewType picks the layout by position alone, and
 * onBindViewHolder shifts the position by one to index splitBag.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.BagUnlimitedDeliveryBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryProductBinding
import com.raltevo.android.vhbuildertools.checkout.holders.ReturnsViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.SplitBagHeaderViewHolder
import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.orderitems.OrderItemHolder
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources

internal class SplitBagAdapter(
    val splitBag: List<BagObject>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One header row followed by the bag items
    override fun getItemCount(): Int = splitBag.size + 1

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only position 0 is the header; every later position is a product row.
            0 -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SplitBagHeaderViewHolder -> {
                holder.binding.messageText.text =
                    holder.itemView.context.getString(StringResources.split_bag_message)
            }
            is OrderItemHolder -> holder.bindOrderItem(bagObject = splitBag[position - 1])
            else -> AppLogger.logger.d("Unable to bind item with expected view holder in SpiltBagAdapter")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(LayoutIds.item_split_bag_header, parent, false)
                SplitBagHeaderViewHolder(view)
            }
            1 -> {
                // Product rows here always show the item image and pass no click listener.
                val showImage = true
                OrderItemHolder(
                    binding = OrderSummaryProductBinding.inflate(inflater, parent),
                    showImage = showImage
                )
            }
            else -> {
                AppLogger.logger.d("unexpected item type in OrderSummaryAdapter")
                val binding = BagUnlimitedDeliveryBinding.inflate(inflater, parent)
                ReturnsViewHolder(binding)
            }
        }
    }

    companion object
}
