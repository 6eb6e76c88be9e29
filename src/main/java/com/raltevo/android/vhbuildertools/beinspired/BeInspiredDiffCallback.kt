/*
 * Tells the adapter's AsyncListDiffer how to match items: equal items of the same type match,
 * except type 1, which never matches, so DiffUtil treats look cards as removed and reinserted on
 * every update.
 */
package com.raltevo.android.vhbuildertools.beinspired

import androidx.recyclerview.widget.DiffUtil
import com.raltevo.android.vhbuildertools.beinspireditems.BeInspiredListItem
class BeInspiredDiffCallback : DiffUtil.ItemCallback<BeInspiredListItem>() {
    override fun areItemsTheSame(oldItem: BeInspiredListItem, newItem: BeInspiredListItem): Boolean =
        oldItem.viewType() == newItem.viewType() && oldItem.viewType() != 1 && oldItem == newItem
    override fun areContentsTheSame(oldItem: BeInspiredListItem, newItem: BeInspiredListItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: BeInspiredListItem, newItem: BeInspiredListItem): Any? =
        if (oldItem.viewType() == 1 && oldItem == newItem) false else null
}
