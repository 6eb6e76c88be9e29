/*
 * Binds a close-account item with a title, body and payment button. On each bind it builds the URL
 * from baseUrl and urlSuffix through StringFormatter, and it shows the button and wires it to
 * onMakeAPaymentClick only when isEnabled is true.
 */
package com.raltevo.android.vhbuildertools.closeaccount2

import android.view.View
import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountObject
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.viewbinding.PaymentButtonBinding

/**
 * Holder for a title, body and an invisible action button.
 * The button will be visible based on the supplied [CloseAccountObject].
 */
class PaymentButtonViewHolder(
    val binding: PaymentButtonBinding,
    val onMakeAPaymentClick: (String) -> Unit
) : CloseAccountViewHolder(binding.root) {
    override fun bind(closeAccountObject: CloseAccountObject) {
        binding.tvTitle.text = closeAccountObject.title
        binding.tvBodyText.text = closeAccountObject.body

        val url = StringFormatter.format(closeAccountObject.baseUrl, closeAccountObject.urlSuffix)

        // Comparing with true treats a null isEnabled the same as false, so the button stays
        // hidden.
        if (closeAccountObject.isEnabled == true) {
            binding.btnAction.apply {
                text = closeAccountObject.buttonText
                visibility = View.VISIBLE
                // Each bind replaces the listener, so a recycled holder passes this item's URL
                // rather than one from an earlier bind.
                setOnClickListener { onMakeAPaymentClick(url) }
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout while it cannot be
            // seen or clicked.
            binding.btnAction.visibility = View.INVISIBLE
        }
    }
}
