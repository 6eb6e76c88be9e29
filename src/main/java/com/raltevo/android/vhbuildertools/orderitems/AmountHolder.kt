/*
 * Pairs an order date details binding with a nullable BigDecimal amount, and sets no view content
 * itself.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.OrderDateDetailsBinding
import java.math.BigDecimal

class AmountHolder(
    val binding: OrderDateDetailsBinding,
    val amount: BigDecimal?
) : RecyclerView.ViewHolder(binding.root)
