/*
 * Shows the fixed loyalty_welcome_message string in the message box, whatever LoyaltyObject is
 * bound. Close clicks are forwarded to the onCloseClicked callback supplied at construction.
 */
package com.raltevo.android.vhbuildertools.imageloading

import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.MessageBinding

internal class WelcomeInfoBoxViewHolder(
    private val binding: MessageBinding,
    private val onCloseClicked: () -> Unit,
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.messageBox.apply {
            setMessage(
                SpannedString.valueOf(
                    SpannableStringBuilder(
                        binding.rootView.context.getString(StringResources.loyalty_welcome_message)
                    )
                )
            )
            // This is set again on each bind but always calls the same constructor callback, so
            // every bound object shares one close action.
            setOnCloseClickListener {
                onCloseClicked()
            }
        }
    }

}
