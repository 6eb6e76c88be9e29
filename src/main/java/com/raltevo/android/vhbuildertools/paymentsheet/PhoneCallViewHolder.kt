/*
 * RecyclerView holder keeping a ButtonLayoutBinding; PaymentAdapter binds its button to the view
 * model and the phone-call action.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ButtonLayoutBinding

class PhoneCallViewHolder(
    val binding: ButtonLayoutBinding
) : RecyclerView.ViewHolder(binding.root)
