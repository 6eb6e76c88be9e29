/*
 * Title entry of view type 4. Entries with equal titles are equal, so the differ treats a retitled
 * entry as a new item.
 */
package com.raltevo.android.vhbuildertools.influence

internal class InfluencerTitleItem(val title: String) : InfluencerListItem {

  override val viewType = 4

  override fun equals(other: Any?): Boolean {
    return other is InfluencerTitleItem && other.title == title && other.viewType == viewType
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + viewType
    return result
  }
}
