/*
 * Shows quantity choices as clickable rows, one per value in qtyList, each displaying its number.
 * A tap on a row's button goes through a ClickDispatcher built from the holder, that row's value
 * and the code 4. Every holder is created with the adapter's onClickListener.
 */
package com.raltevo.android.vhbuildertools.bag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.accountpages.ClickDispatcher
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.viewbinding.ClickableItemBinding

class QuantityAdapter(val qtyList: List<Int>, val onClickListener: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return qtyList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = qtyList[position]
        if (holder is ClickableBindingViewHolder) {
            holder.apply {
                binding.quantityText.text = item.toString()
                binding.quantityButton.setOnClickListener(ClickDispatcher(this, item, 4))
            }
        } else {
            // A holder of any other type is left unbound and the mismatch is only logged.
            Logger.d("Unable to bind item as it doesn't match the expected view holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ClickableItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ClickableBindingViewHolder(binding, onClickListener)
    }
}
