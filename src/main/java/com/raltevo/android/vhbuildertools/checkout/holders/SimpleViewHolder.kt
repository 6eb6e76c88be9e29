/*
 * Holds a plain text row, binding the item view once when the holder is created.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.TextViewBinding

class SimpleViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val binding = TextViewBinding.bind(itemView)
}
