/*
 * Lists address lookup suggestions between a fixed header row and a footer whose enter-manually
 * button reports to the callback. Row positions are offset by one for the header. getItemViewType,
 * onCreateViewHolder and onBindViewHolder share one mapping: 0 is the header, 1 a suggestion and 2
 * the footer. Each suggestion row's click goes to a ClickDispatcher holding that suggestion and
 * this adapter.
 */
package com.raltevo.android.vhbuildertools.addressui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.addresslookup.AddressSuggestion
import com.raltevo.android.vhbuildertools.callbacks.SuggestionCallback
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.composeui.markTextViewSensitive
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.viewbinding.AddressSuggestionItemBinding

public class AddressSuggestionAdapter(
    public val callback: SuggestionCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so the list first shows only the header and footer. After it changes, the
     * adapter must be notified so the count and types are recomputed.
     */
    public val suggestions: ArrayList<AddressSuggestion> = ArrayList()

    public companion object {}

    // Header row, one row per suggestion, footer row.
    override fun getItemCount(): Int = suggestions.size + 2

    /**
     * With three suggestions the count is 5: position 0 is the header, 1 to 3 are suggestions, and
     * 4 is the footer because 4 > 3.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) 0 else if (position > suggestions.size) 2 else 1

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AddressHeaderViewHolder) {
            viewHolder.binding.headerContainer.setOnClickListener(null)
        } else if (viewHolder is AddressFooterViewHolder) {
            val callback = this.callback
            val binding = viewHolder.binding
            binding.footerContainer.setOnClickListener(null)
            val listener = DispatchClickListener(callback, 18)
            binding.btnEnterManually.setOnClickListener(listener)
        } else {
            // Shifted by one because the header takes position 0.
            val suggestion = suggestions[position - 1]
            val itemView = viewHolder.itemView
            // The binding is rebuilt from the item view on each bind instead of being read from
            // the holder.
            val binding = AddressSuggestionItemBinding.bind(itemView)
            // Type is compared as an exact string. Address rows show text and description joined
            // by a comma, NotFound rows show only the description, and any other type shows the
            // description with the arrow visible.
            val isAddress = suggestion.type == "Address"
            val ivArrow = binding.ivArrow
            val tvContent = binding.tvContent
            if (isAddress) {
                tvContent.text = suggestion.text + ", " + suggestion.description
                ivArrow.visibility = View.GONE
            } else if (suggestion.type == "NotFound") {
                tvContent.text = suggestion.description
                ivArrow.visibility = View.GONE
            } else {
                tvContent.text = suggestion.description
                ivArrow.visibility = View.VISIBLE
            }
            itemView.setOnClickListener(ClickDispatcher(14, suggestion, this))
            markTextViewSensitive(tvContent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        if (viewType != 0) {
            if (viewType != 2) {
                val binding = AddressSuggestionItemBinding.inflate(inflater, parent, false)
                viewHolder = BindingViewHolder(binding)
            } else {
                val view = inflater.inflate(LayoutIds.item_address_suggestion_footer, parent, false)
                viewHolder = AddressFooterViewHolder(view)
            }
        } else {
            val view = inflater.inflate(LayoutIds.item_address_suggestion_header, parent, false)
            viewHolder = AddressHeaderViewHolder(view)
        }
        return viewHolder
    }
}
