package com.raltevo.android.vhbuildertools.screens

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/*
 * The two view measures the product page's selector layout (productdetail.SelectorLayoutListener) calls. They stand
 * in ComposeScreenHelpersKt.kt too, which is kept out of the build (an R8-merged copy); the same code, built here.
 */

/** Padding plus margins (margins only for MarginLayoutParams) on both sides of [view]. */
fun getTotalHorizontalSpace(view: View): Int {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams
    return view.paddingStart + view.paddingEnd + (params?.marginStart ?: 0) + (params?.marginEnd ?: 0)
}

/** The width in pixels [text] takes in [view]'s typeface and text size; 0 for no text. */
fun measureTextWidth(view: TextView, text: String?): Float {
    if (text.isNullOrEmpty()) return 0f
    val paint = Paint()
    paint.typeface = view.typeface
    paint.textSize = view.textSize
    return paint.measureText(text, 0, text.length)
}
