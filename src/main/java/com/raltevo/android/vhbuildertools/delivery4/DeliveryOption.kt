/*
 * Describes one selectable option by title, subtitle and express flag, plus a mutable selected
 * flag that takes part in equality and hashing.
 */
package com.raltevo.android.vhbuildertools.delivery4

import java.io.Serializable

class DeliveryOption(
    val title: String,
    val subTitle: String,
    val isExpress: Boolean,
    var selected: Boolean = false
) : Serializable {

    /**
     * Because selected is compared, toggling it makes an option unequal to its earlier state and
     * changes its hash, which matters while it sits in a hash-based set or map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryOption) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (isExpress != other.isExpress) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + isExpress.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClickAndCollectOption(title=$title, subTitle=$subTitle, isExpress=$isExpress, selected=$selected)"
    }


}
