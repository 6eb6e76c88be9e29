/*
 * Pairs a Google Pay checkout binding with an optional place order payment model, and binds no
 * views itself.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.viewbinding.CheckoutGooglePayBinding

class ProductHolder(
    val binding: CheckoutGooglePayBinding,
    val model: PlaceOrderPayment?
) : RecyclerView.ViewHolder(binding.root)
