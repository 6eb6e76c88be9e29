/*
 * Shows addresses as selectable radio rows, with a toggle row that expands the list past two
 * entries or collapses it again. getItemCount and getItemViewType must agree on where the toggle
 * sits. onCreateViewHolder turns type 1 into a ShowMoreViewHolder and any other type into an
 * address row. Selection lives in the items' isSelected flags plus selectedPosition and
 * previousPosition, which AddressClickListener reads and rewrites when a row is clicked. Tapping
 * the toggle flips expanded and rebinds everything, so the count and types are recomputed.
 */
package com.raltevo.android.vhbuildertools.addressui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.visibility.AddressChange
import com.raltevo.android.vhbuildertools.callbacks.AddressCallback
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.composeui.markTextViewSensitive
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.customeraddress.GetCustomerAddressesResponse
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.paymentsheet.ActionClickListener
import com.raltevo.android.vhbuildertools.viewbinding.AddressChangeItemBinding

public class AddressChangeAdapter(
    public val items: List<AddressChange>,
    public val callback: AddressCallback,
    public val showMoreText: String,
    public val showLessText: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set while binding the selected row and again by AddressClickListener on a click. It stays
     * null until a selected row is bound, and then a click has no old row to clear.
     */
    public var selectedPosition: Int? = null
    public var previousPosition: Int? = null
    /**
     * Starts false, so the list opens collapsed; the toggle row's click is the only code here that
     * changes it.
     */
    public var expanded: Boolean = false

    public companion object {}

    // Collapsed: at most two addresses, plus the "show more" row when there are more; expanded: all addresses plus "show less".
    override fun getItemCount(): Int {
        val expanded = this.expanded
        val items = this.items
        return if (expanded) items.size + 1 else if (items.size > 2) 3 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is the toggle row: it is last when expanded and third when collapsed. With two or
        // fewer items the collapsed count stays below 3, so position 2 and the toggle never
        // appear.
        if (expanded && position == items.size || !expanded && position == 2) {
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ShowMoreViewHolder) {
            val expanded = this.expanded
            // The lambda reads this.expanded at click time rather than the local captured above,
            // so each tap flips the current state. notifyDataSetChanged is needed because the row
            // count can change by many rows at once.
            val showMoreClicked = {
                this.expanded = !this.expanded
                notifyDataSetChanged()
            }
            val binding = viewHolder.binding
            if (expanded) {
                // The label names the action a tap will take: the less text while expanded, the
                // more text while collapsed.
                binding.tvShowMore.text = viewHolder.showLessText
            } else {
                binding.tvShowMore.text = viewHolder.showMoreText
            }
            binding.tvShowMore.setOnClickListener(ActionClickListener(showMoreClicked, 5))
        } else if (viewHolder is BindingViewHolder) {
            val binding = viewHolder.binding
            if (binding is AddressChangeItemBinding) {
                // Only type 0 rows get here, and those positions are always below items.size; with
                // five items collapsed, positions 0 and 1 are addresses and 2 is the toggle.
                val item = items[position]
                val itemView = viewHolder.itemView
                binding.radioSelectAddress.text =
                    ConfigHolder.formatAddress(item.recipient, item.address.details, true)
                val radioSelectAddress = binding.radioSelectAddress
                radioSelectAddress.setOnClickListener(null)
                // Both branches set colour, typeface and selected state, because a recycled holder
                // may still carry the other style from an earlier row.
                if (item.isSelected) {
                    radioSelectAddress.setTextColor(
                        ColorCompat.getColor(itemView.context.applicationContext, ColorRes.nb_info)
                    )
                    radioSelectAddress.setTypeface(radioSelectAddress.typeface, Typeface.BOLD)
                    radioSelectAddress.isSelected = true
                    selectedPosition = viewHolder.e()
                } else {
                    radioSelectAddress.setTextColor(
                        ColorCompat.getColor(itemView.context.applicationContext, ColorRes.nb_black)
                    )
                    // Typeface.create with NORMAL drops any bold style left from a selected row.
                    radioSelectAddress.setTypeface(
                        Typeface.create(radioSelectAddress.typeface, Typeface.NORMAL),
                        Typeface.NORMAL,
                    )
                    radioSelectAddress.isSelected = false
                }
                radioSelectAddress.setOnClickListener(AddressClickListener(this, position, viewHolder, item))
                // The cast requires every item's address to be a GetCustomerAddressesResponse; any
                // other type throws here.
                val isEditable = (item.address as GetCustomerAddressesResponse).isEditable
                val btnEditAddress = binding.btnEditAddress
                if (isEditable) {
                    btnEditAddress.visibility = View.VISIBLE
                } else {
                    btnEditAddress.visibility = View.GONE
                }
                btnEditAddress.setOnClickListener(ClickDispatcher(13, this, item))
                markTextViewSensitive(radioSelectAddress)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 1) {
            val view = inflater.inflate(LayoutIds.item_address_change_show_more, parent, false)
            viewHolder = ShowMoreViewHolder(view, showMoreText, showLessText)
        } else {
            val binding = AddressChangeItemBinding.inflate(inflater, parent, false)
            viewHolder = BindingViewHolder(binding)
        }
        return viewHolder
    }
}
