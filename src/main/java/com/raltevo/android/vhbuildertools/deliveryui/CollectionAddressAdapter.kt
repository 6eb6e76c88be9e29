/*
 * Shows click-and-collect shop rows in a RecyclerView, capped at three rows plus a show-more
 * footer until expanded. Rows come from the AsyncListDiffer's current list, and the view type
 * picks either a row binding holder or the footer holder. Selection lives both in each item's
 * isSelected flag and in selectedPosition, and binding and selectPosition keep the two in step.
 * Taps on a row reach selectPosition through AddressClickListener.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.checkoutcallbacks.CcAddressCallback
import com.raltevo.android.vhbuildertools.paymentsheet.ActionClickListener
import com.raltevo.android.vhbuildertools.composeui.markTextViewSensitive
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectListData
import com.raltevo.android.vhbuildertools.viewbinding.CcListItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.CcShowMoreItemBinding
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper

class CollectionAddressAdapter(
    val callback: CcAddressCallback,
    val showMoreText: String,
    val showLessText: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the shop rows. Every position used by binding and selection indexes its currentList,
     * and items are mutated in place rather than resubmitted.
     */
    val differ = AsyncListDiffer(this, AddressDiffCallback())

    /**
     * Index of the row last seen selected, learned during binding or set by selectPosition; it is
     * null until then.
     */
    var selectedPosition: Int? = null
    /**
     * Toggled only by the footer button, and it drives both the item count and where the footer
     * sits.
     */
    var expanded: Boolean = false

    companion object AdapterCompanion

    /**
     * Collapsed with more than 3 items, this is 3 rows plus the footer (4). With 3 or fewer it is
     * just the items, with no footer. Expanded, it is every item plus the footer, so 7 items give
     * 8.
     */
    override fun getItemCount(): Int {
        if (expanded) return differ.currentList.size + 1
        if (differ.currentList.size > 3) return 4
        return differ.currentList.size
    }

    override fun getItemViewType(i: Int): Int {
        // The footer is the row after the last item when expanded and row 3 when collapsed. With 2
        // items expanded, the count is 3, so row 2 is the footer. Collapsed with 2 items, the
        // count is 2, so row 3 never exists and no footer shows.
        if ((expanded && i == differ.currentList.size) || (!expanded && i == 3)) return 1
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShowMoreViewHolder) {
            holder.binding.showMoreButton.text = if (expanded) holder.showLessText else holder.showMoreText
            holder.binding.showMoreButton
                .setOnClickListener(
                    ActionClickListener(
                        {
                            expanded = !expanded
                            // A full refresh is needed because the row count and the footer index
                            // both change; for example, 7 items go from 4 rows to 8.
                            notifyDataSetChanged()
                        },
                        6
                    )
                )
            return
        }

        if (holder is BindingViewHolder) {
            val binding = holder.binding
            if (binding is CcListItemBinding) {
                // The footer returned above, so position here is always an item index below the
                // list size.
                val item = differ.currentList[position] as ClickAndCollectListData
                binding.distanceText.text = item.distanceMiles
                val str = (item.shopName + '\n') + ConfigHolder.instance.formatShortAddress(
                    item.address
                )

                binding.addressText.text = str
                binding.shopImage.setImageResource(item.shopImageId)
                binding.contentLayout.setOnClickListener(null)
                binding.mapButton.setOnClickListener(null)
                if (item.isSelected) {
                    binding.radioButton.isSelected = true
                    // Only rows that get bound update this, so a selected item hidden past row 3
                    // is not recorded here; selectPosition scans the whole list for that case.
                    selectedPosition = position
                } else {
                    binding.radioButton.isSelected = false
                }
                binding.contentLayout.setOnClickListener(
                    AddressClickListener(
                        this, position, item, 0
                    )
                )
                binding.mapButton.setOnClickListener(
                    AddressClickListener(
                        this, position, item, 1
                    )
                )
                markTextViewSensitive(binding.addressText)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflaterHelper.inflaterFrom(parent, "parent")
        return if (viewType == 1) {
            ShowMoreViewHolder(CcShowMoreItemBinding.inflate(inflater, parent), showMoreText, showLessText)
        } else {
            BindingViewHolder(CcListItemBinding.inflate(inflater, parent))
        }
    }

    /**
     * Makes position the only selected item: it clears the remembered index, then any other
     * flagged item, then flags and redraws position. For example, with selectedPosition 1 and
     * hidden item 5 also flagged, selecting 2 clears 1 and 5 and sets 2. position must lie inside
     * currentList.
     */
    fun selectPosition(position: Int) {
        val idx = selectedPosition
        if (idx != null) {
            (differ.currentList[idx] as ClickAndCollectListData).isSelected = false
            notifyItemChanged(idx)
        }
        differ.currentList.forEachIndexed { i, d ->
            if (i != position && d is ClickAndCollectListData && d.isSelected) {
                d.isSelected = false
                notifyItemChanged(i)
            }
        }
        (differ.currentList[position] as ClickAndCollectListData).isSelected = true
        notifyItemChanged(position)
        selectedPosition = position
    }
}
