/*
 * Holds the bound item layout together with six callbacks, each taking the BagItem of its row, for
 * colour, size, quantity, delete, move and product-page actions.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.WishlistItemBinding2

class BagViewHolder(
    val binding: WishlistItemBinding2,
    val onColourChange: (BagItem, String) -> Unit,
    val onSizeChange: (BagItem, String) -> Unit,
    val onQuantityChange: (BagItem, Int) -> Unit,
    val onProductDeleted: (BagItem) -> Unit,
    val onProductMoved: (BagItem) -> Unit,
    val goToPDP: (BagItem) -> Unit
) : RecyclerView.ViewHolder(binding.root)
