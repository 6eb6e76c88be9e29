/*
 * Lists size or colour options in a RecyclerView, one BagItemViewHolder per option, each built
 * from an inflated BagSizeOptionBinding and the click callback. Binding disables and labels
 * out-of-stock options, and shows the selected tick only on the in-stock option whose name matches
 * the selected value. Row clicks are handed to a ClickDispatcher with the holder and the option.
 */
package com.raltevo.android.vhbuildertools.bag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.productdetail.SizeColourSelectorOption
import com.raltevo.android.vhbuildertools.viewbinding.BagSizeOptionBinding

class SizeColourAdapter(private val sizeColourList: List<SizeColourSelectorOption>, private val selectedSizeColour: String, private val onClickListener: (SizeColourSelectorOption) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return sizeColourList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sizeColour = sizeColourList[position]
        // Holders of any other type are only logged and left unbound, although onCreateViewHolder
        // here only creates BagItemViewHolder.
        if (holder is BagItemViewHolder) {

            val binding = holder.binding
            binding.root.isEnabled = !sizeColour.isOutOfStock
            val sizeText = binding.tvBagSizeColour
            sizeText.text = sizeColour.name
            sizeText.isEnabled = !sizeColour.isOutOfStock
            binding.tvBagSizeOutOfStock.visibility = if (sizeColour.isOutOfStock) View.VISIBLE else View.GONE
            // Example: with "M" selected, an in-stock "M" shows the tick, while an out-of-stock
            // "M" or any other name hides it.
            binding.imgvBagSizeColourSelected.visibility =
                if (sizeColour.name != selectedSizeColour || sizeColour.isOutOfStock) View.GONE else View.VISIBLE
            // The listener is replaced on every bind, so a recycled row dispatches for the option
            // it currently shows.
            binding.root.setOnClickListener(ClickDispatcher(26, holder, sizeColour))

        } else {
            Logger3.d("Unable to bind item as it doesn't match the expected view holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BagSizeOptionBinding.inflate(LayoutInflater.from(parent.context), parent)
        return BagItemViewHolder(binding, onClickListener)
    }
}
