/*
 * List entry of view type 5 that holds carousel image URLs. Two entries with equal URL lists are
 * equal, so the differ treats them as the same item.
 */
package com.raltevo.android.vhbuildertools.influence

class ImageCarouselItem(val imageUrls: List<String>) : InfluencerListItem {

  override val viewType = 5

  override fun equals(other: Any?): Boolean {
    return other is ImageCarouselItem && other.imageUrls == imageUrls && other.viewType == viewType
  }

  override fun hashCode(): Int {
    var result = imageUrls.hashCode()
    result = 31 * result + viewType
    return result
  }
}
