/*
 * Clickable text span that runs the supplied callback when tapped and draws its text bold, in a
 * large size and an info color.
 */
package com.raltevo.android.vhbuildertools.delivery3

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DimensionRes

internal class ClickableLinkSpan(
    private val onLinkClick: () -> Unit,
    private val holder: LinkTextHolder
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onLinkClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The styling resources are read through the link holder's root view context each time the
        // span is drawn.
        val context = holder.binding.root.context
        ds.typeface = Typeface.DEFAULT_BOLD
        ds.textSize = context.resources.getDimension(DimensionRes.text_large_size)
        ds.color = context.getColor(ColorRes.nb_info)
    }
}
