package com.raltevo.android.vhbuildertools.carousel3

import android.view.View
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

public class ViewOnlyViewHolder(
    itemView: View
) : x(itemView), CarouselItemBinder {
    /**
     * The passed view is left untouched and no item data is applied.
     */
    override fun bind(item: HomeScreenItem) {
    }
}
