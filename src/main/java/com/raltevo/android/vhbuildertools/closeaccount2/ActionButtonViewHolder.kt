package com.raltevo.android.vhbuildertools.closeaccount2

import android.view.View
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountObject
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.viewbinding.ActionButtonBinding

/**
 * Holder for a title, body and an associated action button.
 */
class ActionButtonViewHolder(
    val binding: ActionButtonBinding,
    val onUrlClicked: (String) -> Unit
) : CloseAccountViewHolder(binding.root) {
    override fun bind(closeAccountObject: CloseAccountObject) {
        binding.tvTitle.text = closeAccountObject.title
        binding.tvBodyText.text = closeAccountObject.body

        // The URL is built even when the button stays hidden.
        val url = StringFormatter.format(closeAccountObject.baseUrl, closeAccountObject.urlSuffix)

        // A null isEnabled is treated as disabled.
        if (closeAccountObject.isEnabled == true) {
            binding.btnAction.apply {
                text = closeAccountObject.buttonText
                visibility = View.VISIBLE

                // The listener captures the URL computed for this bind.
                // The click is tracked with a fixed label when buttonText is null.
                setOnClickListener {
                    AnalyticsTracker.getInstance().trackButtonClick(closeAccountObject.buttonText ?: "Close Account")
                    onUrlClicked(url)
                }
            }
        } else {
            // INVISIBLE keeps the button's space, so the layout does not shift.
            binding.btnAction.visibility = View.INVISIBLE
        }
    }
}
