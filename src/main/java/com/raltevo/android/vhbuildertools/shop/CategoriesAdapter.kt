package com.raltevo.android.vhbuildertools.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CategoryItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.ShopCategoryBinding

/**
 * The shop page's top-level categories. [gridMode] (the navigation-service shop page) shows each
 * as a titled card, otherwise as a list row; a tap hands the category to [onCategoryClick].
 */
class CategoriesAdapter(
    private val gridMode: Boolean,
    private val onCategoryClick: (Category) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val categories = mutableListOf<Category>()

    /** Replaces the shown categories; null clears them. */
    fun updateCategories(items: List<Category>?) {
        categories.clear()
        if (items != null) categories.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (gridMode) {
            CardHolder(ShopCategoryBinding.inflate(inflater, parent))
        } else {
            CategoryViewHolder(CategoryItemBinding.inflate(inflater, parent, false), onCategoryClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]
        if (holder is CardHolder) {
            holder.binding.categoryTitle.text = category.name
        } else if (holder is CategoryViewHolder) {
            holder.binding.categoryName.text = category.name
        }
        holder.itemView.setOnClickListener { onCategoryClick(category) }
    }

    /** A grid card: the category's title over its image. */
    class CardHolder(val binding: ShopCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
