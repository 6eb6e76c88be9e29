/*
 * List item pairing a text with an image URL, with view type 2. Equality and the hash code both
 * cover the two fields and the view type.
 */
package com.raltevo.android.vhbuildertools.influence

class ImageTextItem(val text: String, val imageUrl: String) :
    InfluencerListItem {

    override val viewType = 2

    override fun equals(other: Any?): Boolean {
        return other is ImageTextItem && other.text == text && other.imageUrl == imageUrl &&
            other.viewType == viewType
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + viewType
        return result
    }
}
