package com.raltevo.android.vhbuildertools.reviews2

import com.raltevo.android.vhbuildertools.a8.f0

/** Matches review rows by equality: a review whose content changed is a new row. */
object ReviewItemDiffCallbackHolder : f0<Review>() {
    override fun a(oldItem: Review, newItem: Review): Boolean = oldItem == newItem

    override fun b(oldItem: Review, newItem: Review): Boolean = oldItem == newItem
}
