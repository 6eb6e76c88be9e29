package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.listdiff.DiffItemCallback

internal class InfluencerItemDiffCallback : DiffItemCallback<InfluencerListItem>() {

  /**
   * Both checks use equals, so any changed field counts as a removal plus an insertion, not an
   * update.
   */
  override fun areItemsTheSame(oldItem: InfluencerListItem, newItem: InfluencerListItem): Boolean {
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: InfluencerListItem, newItem: InfluencerListItem): Boolean {
    return oldItem == newItem
  }
}
