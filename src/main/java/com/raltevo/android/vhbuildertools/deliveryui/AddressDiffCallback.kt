/*
 * Lets AsyncListDiffer compare click-and-collect rows by equals for both identity and contents. A
 * row that no longer equals its old value is diffed as a removal plus an insertion, not an update.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import androidx.recyclerview.widget.DiffUtil
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectListData
class AddressDiffCallback : DiffUtil.ItemCallback<ClickAndCollectListData>() {
    override fun areItemsTheSame(oldItem: ClickAndCollectListData, newItem: ClickAndCollectListData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ClickAndCollectListData, newItem: ClickAndCollectListData): Boolean {
        return oldItem == newItem
    }
}
