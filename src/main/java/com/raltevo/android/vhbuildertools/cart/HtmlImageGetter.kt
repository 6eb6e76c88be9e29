/*
 * Supplies drawables for images in HTML text: each request returns an HtmlImageDrawable at once,
 * then posts a Glide bitmap load of the resolved URL into it. The text view is held weakly, and
 * density is taken from its display metrics only when useDensity is set, otherwise staying 1.
 */
package com.raltevo.android.vhbuildertools.cart

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

class HtmlImageGetter(
    textView: TextView,
    val allowScaling: Boolean = false,
    useDensity: Boolean = false,
    callbacks: BagCallbacks? = null,
) : Html.ImageGetter {
    val textViewRef: WeakReference<TextView>
    var density = 1f
    override fun getDrawable(source: String): Drawable {
        val drawable = HtmlImageDrawable(this)
        val textViewRef = textViewRef.get()
        // If the text view is already gone, no load is started and the returned drawable stays
        // empty.
        textViewRef?.post {
            Glide
                .with(textViewRef.context)
                .asBitmap()
                .load(resolveUrl(source))
                .into(drawable)
        }
        return drawable
    }

    init {
        textViewRef = WeakReference(textView)
        if (useDensity) {
            textViewRef.get()?.resources?.displayMetrics?.let { density = it.density }
        }
    }
}
