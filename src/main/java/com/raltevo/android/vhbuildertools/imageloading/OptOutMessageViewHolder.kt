/*
 * Shows an opt-out message that does not depend on the bound LoyaltyObject. The
 * loyalty_opt_out_message string is filled with two arguments read from the global feature flags,
 * then handed to the message box as a spanned string.
 */
package com.raltevo.android.vhbuildertools.imageloading

import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.raltevo.android.vhbuildertools.features.AppFeatureHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.MessageBinding

internal class OptOutMessageViewHolder(
    private val binding: MessageBinding
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.messageBox.setMessage(
            SpannedString.valueOf(
                SpannableStringBuilder(
                    String.format(
                        binding.rootView.context.getString(StringResources.loyalty_opt_out_message),
                        AppFeatureHolder.featureFlags.optOutMessageFirstArgument(),
                        AppFeatureHolder.featureFlags.optOutMessageSecondArgument()
                    )
                )
            )
        )
    }

}
