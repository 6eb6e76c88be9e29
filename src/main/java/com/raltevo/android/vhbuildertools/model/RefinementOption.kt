package com.raltevo.android.vhbuildertools.model

import java.io.Serializable

/**
 * One value of a search filter group, as the search service lists it (name, count, url,
 * selected): its [label], how many products it matches, the refine [url] that applies it, and
 * whether it is currently applied. [id] is what the product list keeps as the chosen value.
 */
data class RefinementOption(
    val label: String,
    val count: Int = 0,
    val url: String? = null,
    val isSelected: Boolean = false
) : Serializable {
    val id: String get() = label
}
