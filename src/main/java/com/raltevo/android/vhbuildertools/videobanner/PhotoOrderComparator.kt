package com.raltevo.android.vhbuildertools.videobanner

import com.raltevo.android.vhbuildertools.reviews2.PhotoItem

/**
 * The write-a-review photo row's order: the picked photos (type 1) first, in the order they were
 * added (the sort is stable), then the add-a-photo cell (type 0). Anything else keeps its place.
 */
class PhotoOrderComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = (a as? PhotoItem)?.type ?: return 0
        val second = (b as? PhotoItem)?.type ?: return 0
        return second.compareTo(first)
    }
}
