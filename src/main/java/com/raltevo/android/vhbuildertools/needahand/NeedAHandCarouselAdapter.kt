/*
 * Backs a RecyclerView carousel of LoyaltyObject items, reporting each item's type id as its view
 * type. Items are bound to holders that share the click handler.
 */
package com.raltevo.android.vhbuildertools.needahand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.imageloading.LoyaltyViewHolder
import com.raltevo.android.vhbuildertools.imageloading.NeedAHandViewHolder
import com.raltevo.android.vhbuildertools.viewbinding.NeedAHandBinding

/**
 * Every view type inflates the same NeedAHandBinding, because viewType is ignored in
 * onCreateViewHolder.
 */
class NeedAHandCarouselAdapter(private val needAHandCarouselClickHandler: NeedAHandClickHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting items sends no change notification, so callers must notify afterwards, as
     * AdapterItemsObserver does with notifyDataSetChanged.
     */
    var items: List<LoyaltyObject> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.type.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = NeedAHandBinding.inflate(LayoutInflater.from(parent.context), parent)
        return NeedAHandViewHolder(binding, needAHandCarouselClickHandler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is cast to LoyaltyViewHolder so that bind can receive the item at this
        // position.
        val holder = holder as LoyaltyViewHolder
        val item = items[position]
        holder.bind(item)
    }

}
