/*
 * Holds a checkout order details binding with an address title and an address content string, and
 * binds no views itself.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CheckoutOrderDetailsBinding

class AddressTitleHolder(
    val binding: CheckoutOrderDetailsBinding,
    val addressTitle: String,
    val addressContent: String
) : RecyclerView.ViewHolder(binding.root)
