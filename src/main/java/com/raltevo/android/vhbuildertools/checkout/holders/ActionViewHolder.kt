/*
 * Holds one delivery option row in a RecyclerView. It binds the view once and keeps a no-argument
 * click callback that DispatchClickListener type 0 invokes.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.DeliveryOptionBinding

/**
 * Action View holder
 */
class ActionViewHolder(
    view: View,
    val onClickListener: () -> Unit
) : RecyclerView.ViewHolder(view) {
    val binding = DeliveryOptionBinding.bind(view)
}
