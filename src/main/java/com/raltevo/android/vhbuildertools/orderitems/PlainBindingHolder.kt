/*
 * Wraps an order summary edit bag binding as a view holder with no other state.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryEditBagBinding

class PlainBindingHolder(val binding: OrderSummaryEditBagBinding) : RecyclerView.ViewHolder(binding.root)
