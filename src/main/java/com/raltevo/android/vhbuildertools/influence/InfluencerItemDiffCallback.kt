/*
 * Uses equals for both the item check and the contents check, so any change to an entry's fields
 * makes the differ remove and reinsert it instead of updating it in place.
 */
package com.raltevo.android.vhbuildertools.influence

import androidx.recyclerview.widget.DiffUtil

internal class InfluencerItemDiffCallback : DiffUtil.ItemCallback<InfluencerListItem>() {

  override fun areItemsTheSame(oldItem: InfluencerListItem, newItem: InfluencerListItem): Boolean {
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: InfluencerListItem, newItem: InfluencerListItem): Boolean {
    return oldItem == newItem
  }
}
