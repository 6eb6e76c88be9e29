/*
 * Holds an item collection binding, the selected delivery method, a list of unqualified item
 * strings, and the callback that ClickableLinkSpan calls on tap.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ItemCollectionBinding

class ItemCollectionDatesHolder(
    val binding: ItemCollectionBinding,
    val selectedDeliveryMethod: String,
    val unqualifyNdccItems: List<String>,
    val onShowItemCollectionDatesClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
