package com.raltevo.android.vhbuildertools.reviews2

import com.raltevo.android.vhbuildertools.a8.f0

/** Sort options are the same row when their labels match; the contents also compare the selection. */
object SortOptionDiffCallback : f0<ReviewOption>() {
    /** Same contents: label and selection both equal. */
    override fun a(oldItem: ReviewOption, newItem: ReviewOption): Boolean = oldItem == newItem

    /** Same row: the label identifies an option. */
    override fun b(oldItem: ReviewOption, newItem: ReviewOption): Boolean = oldItem.label == newItem.label
}
