/*
 * A RecyclerView holder that keeps a category row's binding and a click callback taking a
 * Category.
 */
package com.raltevo.android.vhbuildertools.shop

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CategoryItemBinding

class CategoryViewHolder(
    val binding: CategoryItemBinding,
    val onClickListener: (category: Category) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
}
