package com.raltevo.android.vhbuildertools.carousel3

import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

/** A home-feed or free-format row holder that shows one [HomeScreenItem]. */
interface CarouselItemBinder {
    fun bind(item: HomeScreenItem)
}
