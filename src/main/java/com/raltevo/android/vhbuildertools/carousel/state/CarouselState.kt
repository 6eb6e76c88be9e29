/*
 * Holds a carousel's entries, optional Rect config and selection callback, with value equality and
 * hashing over all three fields.
 */
package com.raltevo.android.vhbuildertools.carousel.state

import androidx.compose.ui.geometry.Rect

class CarouselState(
    val items: List<StateEntry> = emptyList(),
    val config: Rect? = null,
    val onItemSelected: ((String) -> Unit)?
) {
    init {
        // Takes the shared companion lock once per instance.
        synchronized(Companion) {}
    }

    /**
     * The callback is compared with !=, so for ordinary lambdas two states are equal only when
     * they share the same callback instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselState) return false
        if (items != other.items) return false
        if (config != other.config) return false
        if (onItemSelected != other.onItemSelected) return false
        return true
    }

    override fun hashCode(): Int {
        // With a null config and a null callback, result is 31 * (31 * items.hashCode() + 0) + 0,
        // which is 961 * items.hashCode().
        var result = items.hashCode()
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (onItemSelected?.hashCode() ?: 0)
        return result
    }

    companion object
}
