package com.raltevo.android.vhbuildertools.influence

/**
 * Equality compares name, subtitle and view type; the hash code combines them and a null
 * subtitle contributes 0.
 */
class LabelItem(override val viewType: Int, val name: String, val subtitle: String?) :
    InfluencerListItem {

    /** The label shown for this item: its [name]. */
    val label: String
        get() = name

    override fun equals(other: Any?): Boolean {
        return other is LabelItem && other.viewType == viewType && other.name == name &&
            other.subtitle == subtitle
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + viewType
        return result
    }
}
