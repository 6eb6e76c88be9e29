package com.raltevo.android.vhbuildertools.reviews2

/** A review sort order offered on the reviews screens, and whether it is the one applied. */
data class ReviewOption(val label: String, var isSelected: Boolean) {

    /** Whether this order is applied, under the name the sort list reads it by. */
    var selected: Boolean
        get() = isSelected
        @JvmName("changeSelected")
        set(value) {
            isSelected = value
        }

    /** What tells the sort orders apart: the [label]. */
    val id: String get() = label

    companion object {
        /** A separate copy of [option], so the copy's selection can change without touching it. */
        fun copyOf(option: ReviewOption): ReviewOption = option.copy()
    }
}
