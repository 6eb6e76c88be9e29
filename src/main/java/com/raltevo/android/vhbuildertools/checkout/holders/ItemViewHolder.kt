/*
 * Holds an order-summary edit-bag row binding, whose root serves as the item view, plus a
 * bag-actions listener that may be null.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bagactions.BagActionsListener
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryEditBagBinding

class ItemViewHolder(val binding: OrderSummaryEditBagBinding, val listener: BagActionsListener?) :
    RecyclerView.ViewHolder(binding.root)
