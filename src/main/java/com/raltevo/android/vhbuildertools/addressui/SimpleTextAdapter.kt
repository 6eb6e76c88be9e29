/*
 * Shows each delivery detail as a title and content row from items, with a single view type. Every
 * bind attaches a new ClickDispatcher carrying this adapter and the row's item, so a recycled row
 * reports the item it now shows.
 */
package com.raltevo.android.vhbuildertools.addressui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.visibility.ChangeDeliveryDetails
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.composeui.markTextViewSensitive
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.viewbinding.ChangeDeliveryDetailsBinding

public class SimpleTextAdapter(
    public val items: List<ChangeDeliveryDetails>,
    public val onItemClickedListener: (Int) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder>() {

    public companion object {}

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder always creates a ChangeDeliveryDetailsBinding.
        val binding = viewHolder.binding as ChangeDeliveryDetailsBinding
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.content
        val listener = ClickDispatcher(15, this, item)
        binding.container.setOnClickListener(listener)
        val tvContent = binding.tvContent
        markTextViewSensitive(tvContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ChangeDeliveryDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
