package com.raltevo.android.vhbuildertools.closeaccount2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.raltevo.android.vhbuildertools.injection.ColorRes

/**
 * A span that displays its text in the info colour with an underline, and which will activate
 * its [UrlTextViewHolder]'s supplied [UrlTextViewHolder.onUrlClicked].
 */
class UrlClickableSpan(val owner: UrlTextViewHolder, val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Navigation stays with the holder's callback, not with the span.
        owner.onUrlClicked(url)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // The colour is resolved at draw time from the holder's view context.
        textPaint.color = owner.binding.root.context.getColor(ColorRes.nb_info)
        textPaint.isUnderlineText = true
    }
}
