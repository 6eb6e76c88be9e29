package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.EmailAddressBinding

/**
 * The "email us" row of the loyalty help pages: a tap hands the row's title and subtitle (the
 * mail's subject and message; empty when missing) to [onSendMail].
 */
internal class EmailAddressViewHolder(
    private val binding: EmailAddressBinding,
    val onSendMail: (String, String) -> Unit
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.rootView.setOnClickListener {
            onSendMail(loyaltyObject.title().orEmpty(), loyaltyObject.subtitle().orEmpty())
        }
    }
}
