/*
 * Compares product details items for AsyncListDiffer by equals alone, so one item matches another
 * only when the two are fully equal.
 */
package com.raltevo.android.vhbuildertools.productdetails

import androidx.recyclerview.widget.DiffUtil

class ProductDetailsDiffCallback : DiffUtil.ItemCallback<ProductDetailsItem>() {
    override fun areItemsTheSame(oldItem: ProductDetailsItem, newItem: ProductDetailsItem) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ProductDetailsItem, newItem: ProductDetailsItem): Boolean {
        return oldItem == newItem
    }
}
