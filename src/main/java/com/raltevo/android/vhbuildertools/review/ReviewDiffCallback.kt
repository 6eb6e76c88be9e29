/*
 * Compares display items for the differ; both overrides use ==, so two items match only when ==
 * holds.
 */
package com.raltevo.android.vhbuildertools.review

import com.raltevo.android.vhbuildertools.a8.f0
import com.raltevo.android.vhbuildertools.reviewmodel.DisplayItem

internal class ReviewDiffCallback : f0<DisplayItem>() {
    override fun a(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
        return oldItem == newItem
    }
}
