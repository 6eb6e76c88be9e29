package com.raltevo.android.vhbuildertools.text

import androidx.compose.runtime.State

/**
 * Remembers the value a state held when the entry was created, chained to the previous entry.
 */
class TypefaceCacheEntry(
    @JvmField val font: State<Any?>,
    @JvmField val next: TypefaceCacheEntry? = null
) {
    /**
     * Captured once at construction. isStale compares by identity, so an equal but new object
     * counts as stale.
     */
    @JvmField
    val value: Any? = font.value

    /**
     * Returns true once this entry's state or any earlier one in the chain no longer holds the
     * remembered value.
     */
    fun isStale(): Boolean {
        return (this.font.value !== this.value) || next?.isStale() ?: false
    }
}
