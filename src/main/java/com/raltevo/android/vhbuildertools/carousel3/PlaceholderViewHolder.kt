/*
 * Binds a dummy home-page layout that fulfils the binder interface without using any item data.
 */
package com.raltevo.android.vhbuildertools.carousel3

import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.viewbinding.DummyHomePageBinding

/**
 * Placeholder ViewHolder whose bind does nothing.
 */
public class PlaceholderViewHolder(
    binding: DummyHomePageBinding
) : x(binding.root), CarouselItemBinder {
    
    /**
     * Ignores the item; the view never changes per bind.
     */
    override fun bind(item: HomeScreenItem) {
    }
}
