package com.raltevo.android.vhbuildertools.closeaccount2

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountObject
import com.raltevo.android.vhbuildertools.viewbinding.UrlTextBinding

/**
 * View holder for a clickable link text.
 * Clicking on this text will activate the URL supplied by the [CloseAccountObject].
 */
class UrlTextViewHolder(
    val binding: UrlTextBinding,
    val onUrlClicked: (String) -> Unit
) : CloseAccountViewHolder(binding.root) {
    override fun bind(closeAccountObject: CloseAccountObject) {
        val linkText = closeAccountObject.linkText

        // Null or blank parts become empty. A blank base with suffix "/a" gives "/a".
        val url = (closeAccountObject.baseUrl?.ifBlank { "" } ?: "") + (closeAccountObject.urlSuffix?.ifBlank { "" } ?: "")

        // Only show the clickable link when both the link text and the url are present
        if (linkText.isNullOrBlank() || url.isBlank()) {
            // Clears tvUrlText, so a recycled view does not keep whatever the last bind
            // set.
            binding.tvUrlText.text = ""
            return
        } else {
            binding.tvUrlText.apply {
                text = SpannableStringBuilder().apply {
                    // The span runs from length minus linkText.length to length, covering exactly
                    // the appended link text.
                    append(linkText).setSpan(UrlClickableSpan(this@UrlTextViewHolder, url), length - linkText.length, length, 0)
                }
                // Without LinkMovementMethod the ClickableSpan never receives taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
