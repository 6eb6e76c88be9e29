package com.raltevo.android.vhbuildertools.deliveryui

import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectListData
import com.raltevo.android.vhbuildertools.recyclerdiff.DiffItemCallback

/**
 * Both checks use plain equality, so an item whose fields changed never counts as the same item.
 */
class AddressDiffCallback : DiffItemCallback<ClickAndCollectListData>() {
    override fun areItemsTheSame(oldItem: ClickAndCollectListData, newItem: ClickAndCollectListData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ClickAndCollectListData, newItem: ClickAndCollectListData): Boolean {
        return oldItem == newItem
    }
}
