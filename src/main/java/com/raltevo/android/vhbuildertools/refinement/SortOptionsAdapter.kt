/*
 * Shows a fixed list of sort options, with a check mark on each option whose selected flag is set.
 * It keeps a single selection by writing that flag straight into the caller's option objects.
 */
package com.raltevo.android.vhbuildertools.refinement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.productmodels.SortOptionObject

class SortOptionsAdapter(
    private val sortOptions: List<SortOptionObject>,
    private val onOptionClickListener: (SortOptionObject) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SortOptionViewHolder(
        LayoutInflater.from(parent.context).inflate(LayoutIds.item_sort_option, parent, false)
    ) { option ->
        sortOptions.forEach { it.selected = false }
        option.selected = true
        notifyDataSetChanged()
        onOptionClickListener.invoke(option)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SortOptionViewHolder) {
            val currentItem = sortOptions[position]
            binding.optionName.text = currentItem.name
            // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected
            // rows keep the same layout.
            binding.check.visibility = if (currentItem.selected) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener(ClickDispatcher(22, holder, currentItem))
        }
    }

    override fun getItemCount() = sortOptions.size
}
