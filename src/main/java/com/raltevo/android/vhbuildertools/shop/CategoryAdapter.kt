/*
 * Shows a list of categories fixed at construction, one inflated CategoryItemBinding row each,
 * titled with the category's name. No method here replaces or changes the list, so the row count
 * stays its size for the adapter's lifetime.
 */
package com.raltevo.android.vhbuildertools.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CategoryItemBinding

/** One level of sub-categories as rows; a tap hands the row's category to [onCategoryClick]. */
class CategoryAdapter(
    private val categories: List<Category>,
    private val onCategoryClick: (Category) -> Unit
) : RecyclerView.Adapter<CategoryViewHolder>() {

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onCategoryClick)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.categoryName.text = category.name
        // The tap goes through the holder's onClickListener; each holder is created with this
        // adapter's onCategoryClick, so the row's own category reaches that callback.
        holder.itemView.setOnClickListener { holder.onClickListener(category) }
    }
}
