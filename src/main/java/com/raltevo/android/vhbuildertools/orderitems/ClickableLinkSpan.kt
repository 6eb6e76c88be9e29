/*
 * A clickable span for styled text that passes taps to the holder's onShowItemCollectionDatesClick
 * callback. It draws its text bold, in the nb_info colour, with no underline.
 */
package com.raltevo.android.vhbuildertools.orderitems

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.injection.ColorRes

class ClickableLinkSpan(
    val holder: ItemCollectionDatesHolder,
    val context: Context
) : ClickableSpan() {
    override fun onClick(view: View) {
        holder.onShowItemCollectionDatesClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = Typeface.DEFAULT_BOLD
        ds.color = ColorCompat.getColor(context, ColorRes.nb_info)
        // Turns off the underline that ClickableSpan draws by default for link text.
        ds.isUnderlineText = false
    }
}
