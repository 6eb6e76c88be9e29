/*
 * RecyclerView holder keeping a PaymentCreditHiwHeaderBinding; PaymentFeaturesAdapter uses its
 * apply-now button for the header row.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.PaymentCreditHiwHeaderBinding

class ApplyNowViewHolder(
    val binding: PaymentCreditHiwHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
