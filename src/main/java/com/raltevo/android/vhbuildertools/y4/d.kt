package com.raltevo.android.vhbuildertools.y4

import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat

/**
 * Shrunk copy of [androidx.core.text.HtmlCompat]'s HTML writer: [c] = toHtml. A plain text (the
 * checkout's "results for" label is kept as a String) is written as unstyled text.
 */
object d {
    @JvmStatic
    fun c(text: CharSequence, option: Int): String =
        HtmlCompat.toHtml(text as? Spanned ?: SpannedString(text), option)
}
