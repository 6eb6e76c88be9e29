/*
 * Holds the groupName that FilterListDestination parses from its route bundle.
 */
package com.raltevo.android.vhbuildertools.destinations

data class FilterGroupArgs(
    val groupName: String
) {
    override fun toString() = "NavArgs(groupName=$groupName)"
}
