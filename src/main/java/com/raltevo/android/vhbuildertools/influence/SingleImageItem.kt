/*
 * List item for a single image URL, with view type 6. Equality compares hash codes, which combine
 * the URL and the view type.
 */
package com.raltevo.android.vhbuildertools.influence

class SingleImageItem(val imageUrl: String) :
    InfluencerListItem {

    override val viewType = 6

    override fun equals(other: Any?): Boolean {
        return other is SingleImageItem && other.hashCode() == hashCode()
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + viewType
        return result
    }
}
