/*
 * Pairs an item type code and a required title with an optional instruction object; the code and
 * title compare by value, but the instruction must be the same instance for two entries to be
 * equal.
 */
package com.raltevo.android.vhbuildertools.delivery4

import java.io.Serializable

class DeliveryInstruction(
    val itemType: Int,
    val deliveryInstruction: DeliveryInstruction2? = null,
    val title: String,

    ): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryInstruction) return false

        if (itemType != other.itemType) return false
        if (deliveryInstruction !== other.deliveryInstruction) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemType.hashCode()
        // A null instruction adds 0, and the non-null title is hashed directly with no null check.
        result = 31 * result + (deliveryInstruction?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryInstruction(itemType=$itemType, deliveryInstruction=$deliveryInstruction, title=$title)"
    }
}
