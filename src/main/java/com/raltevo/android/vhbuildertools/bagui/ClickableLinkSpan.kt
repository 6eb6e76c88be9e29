/*
 * Makes a run of text clickable: a tap calls the supplied lambda, and the text is drawn bold and
 * underlined, in a colour looked up through the given context.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.injection.ColorRes

internal class ClickableLinkSpan(
    private val onClick: () -> Unit,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = Typeface.DEFAULT_BOLD
        ds.color = ColorCompat.getColor(context, ColorRes.nb_info)
        ds.isUnderlineText = true
    }
}
