/*
 * RecyclerView holder keeping the footer binding whose legalInfoText PaymentFeaturesAdapter fills
 * with the legal text.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CreditHiwFooterBinding

class LegalInfoViewHolder(val binding: CreditHiwFooterBinding) : RecyclerView.ViewHolder(binding.root)
