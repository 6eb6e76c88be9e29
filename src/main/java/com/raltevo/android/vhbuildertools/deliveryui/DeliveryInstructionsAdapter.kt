/*
 * Shows a list of delivery instructions in a RecyclerView, rendering each entry either as a
 * tappable title row or as a plain paragraph. getItemViewType maps each instruction's viewType to
 * 0 or 1, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills in the text
 * and, for title rows, attaches a ClickDispatcher carrying the instruction and its holder. The
 * selection callback passed to the constructor is handed to every SelectableViewHolder when it is
 * created.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.checkout.holders.SelectableViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.SimpleViewHolder
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryInstruction
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryInstructionType
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.logging.Logger

class DeliveryInstructionsAdapter(
    private val deliveryInstruction: List<DeliveryInstruction>,
    private val onDeliveryInstructionSelected: (DeliveryInstructionType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return deliveryInstruction.size
    }

    /**
     * Any viewType other than 0 or 1 falls back to 0, so a value such as 5 is shown as a title
     * row. Because this method only ever returns 0 or 1, the else branch in onCreateViewHolder is
     * reached only for a type this method never produces.
     */
    override fun getItemViewType(position: Int): Int {
        return when (deliveryInstruction[position].viewType) {
            0 -> 0
            1 -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> SelectableViewHolder(
                inflater.inflate(LayoutIds.item_delivery_instructions_title, parent, false),
                onDeliveryInstructionSelected
            )
            1 -> SimpleViewHolder(
                inflater.inflate(LayoutIds.item_delivery_instructions_paragraph, parent, false)
            )
            else -> {
                Logger.debug("unexpected item type in DeliveryInstructionsAdapter")
                // Wraps a bare View so that creation still returns a holder of the title kind when
                // the type is unexpected.
                SelectableViewHolder(View(parent.context), onDeliveryInstructionSelected)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemInstruction = deliveryInstruction[position]

        when (holder) {
            is SelectableViewHolder -> {
                holder.binding.titleText.text = itemInstruction.text
                // The listener is set again on every bind so that a recycled holder carries the
                // instruction for its current position, not the one it was first bound to.
                holder.binding.titleContainer.setOnClickListener(ClickDispatcher(0, itemInstruction, holder))
            }
            is SimpleViewHolder -> holder.binding.paragraphText.text = itemInstruction.text
            else -> Logger.debug("Unable to bind product details item as it doesn't match the expected view holder")
        }
    }
}
