/*
 * Styles a stretch of text as bold and not underlined, in the nb_info colour. A tap on it is
 * forwarded to the holder's onShowItemCollectionDatesClick callback.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.injection.ColorRes

/**
 * CLick span for setting font to bold
 */
class BoldClickableSpan(val holder: ShopInfoViewHolder, val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        holder.onShowItemCollectionDatesClick.invoke()
    }
    /**
     * The super implementation is not called, so the usual link colour and underline of a
     * ClickableSpan are replaced by these settings each time the span is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = Typeface.DEFAULT_BOLD
        ds.color = ColorCompat.getColor(context, ColorRes.nb_info)
        ds.isUnderlineText = false
    }

}
