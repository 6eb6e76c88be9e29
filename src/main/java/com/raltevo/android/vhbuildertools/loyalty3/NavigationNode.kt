/*
 * Holds an optional title and a list of page items as one serializable node, with equality and
 * hashing by value over both the title and the children.
 */
package com.raltevo.android.vhbuildertools.loyalty3

class NavigationNode(
    val title: String? = null,
    val children: List<PageItem> = emptyList()
) : java.io.Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationNode) return false

        if (title != other.title) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title counts as 0, so two untitled nodes with equal children get the same hash
        // and compare equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "NestedLoyaltyNetworkObject(title=$title, children=$children)"
    }

}
