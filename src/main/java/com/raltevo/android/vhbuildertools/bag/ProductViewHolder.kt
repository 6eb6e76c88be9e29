/*
 * Bag item holder built on FreeBagProductBinding that keeps the bag options and an amount
 * formatter for use when the row is bound.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.BagItemViewHolder
import com.raltevo.android.vhbuildertools.options.BagOptions
import com.raltevo.android.vhbuildertools.viewbinding.FreeBagProductBinding

class ProductViewHolder(
    val binding: FreeBagProductBinding,
    val bagOptions: BagOptions,
    val productTextFormatter: AmountFormatter
) : BagItemViewHolder(binding)
