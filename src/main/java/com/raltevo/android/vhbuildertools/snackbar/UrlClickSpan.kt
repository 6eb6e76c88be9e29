package com.raltevo.android.vhbuildertools.snackbar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/** A link in a snackbar's text: a tap opens [url] in the browser, from [root]'s context. */
class UrlClickSpan(private val url: String, private val root: View) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            root.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No browser: the link does nothing.
        }
    }
}
