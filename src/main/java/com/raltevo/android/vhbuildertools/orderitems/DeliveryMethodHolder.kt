/*
 * Holds an order details binding with the selected delivery method text and extra info that may be
 * null.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CheckoutOrderDetailsBinding

class DeliveryMethodHolder(
    val binding: CheckoutOrderDetailsBinding,
    val selectedDeliveryMethod: String,
    val extraInfo: String?
) : RecyclerView.ViewHolder(binding.root)
