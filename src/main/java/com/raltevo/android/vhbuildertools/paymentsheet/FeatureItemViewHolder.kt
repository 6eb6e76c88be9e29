/*
 * RecyclerView holder that exposes a PaymentCardAddNewBinding so binding code can reach its views
 * through one typed property.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.PaymentCardAddNewBinding

class FeatureItemViewHolder(
    val binding: PaymentCardAddNewBinding
) : RecyclerView.ViewHolder(binding.root)
