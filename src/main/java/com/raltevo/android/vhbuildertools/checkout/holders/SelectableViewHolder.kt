/*
 * Holds one delivery instruction title row. It binds the item view once at construction and keeps
 * a callback that takes a DeliveryInstruction2 item.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.DeliveryInstructionTitleBinding
import com.raltevo.android.vhbuildertools.delivery.DeliveryInstruction2

/**
 * Selectable view holder
 */
class SelectableViewHolder(
    itemView: View,
    val onClickListener: (item: DeliveryInstruction2) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    val binding = DeliveryInstructionTitleBinding.bind(itemView)
}
