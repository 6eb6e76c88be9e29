package com.raltevo.android.vhbuildertools.velocity

/**
 * A very simple, performant set based on a LongArray primitive store
 */
class LongSet {
    /**
     * Write-protected from outside; only add and removeAt change how many slots of values are in
     * use.
     */
    var size = 0; private set

    var values = LongArray(2)

    /**
     * Add [value] to the set. If a value equal to [value] has already been added, it will be ignored.
     */
    fun add(value: Long) {
        // Linear scan keeps entries unique, so add costs O(size).
        for (i in 0..<size) {
            if (values[i] == value) return
        }
        if (size >= values.size) {
            // Doubles capacity but never grows by less than one slot.
            values = values.copyOf((size + 1).coerceAtLeast(values.size * 2))
        }
        values[size] = value
        if (size >= this.size) {
            this.size = this.size + 1
        }
    }

    /**
     * Remove the [index]th value from the set (the value at [index] in [values]).
     */
    fun removeAt(index: Int) {
        if (index < this.size) {
            // Shifting keeps the remaining values in order. An index at or past size is ignored.
            for (i in index..<this.size - 1) {
                values[i] = values[i + 1]
            }
            size--
        }
    }
}
