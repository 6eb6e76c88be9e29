package com.raltevo.android.vhbuildertools.cart

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Screen helpers: hiding the keyboard and turning HTML copy into styled text. [PaymentCompanionHolder] keeps an instance. */
class ActivityUtils(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    /** [html] as styled text, with [imageGetter] (if any) loading its images. */
    fun formatText(html: String, imageGetter: Html.ImageGetter?): Spanned =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)

    companion object {
        /** Hides the soft keyboard from the focused view of [activity] (or its window when nothing has focus). */
        fun hideKeyboard(activity: Activity) {
            val view = activity.currentFocus ?: View(activity)
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** [html] as styled text. */
        fun toSpanned(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

        /** Same as [toSpanned]. */
        fun fromHtml(html: String): Spanned = toSpanned(html)
    }
}
