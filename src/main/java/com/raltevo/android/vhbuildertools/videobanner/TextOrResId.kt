package com.raltevo.android.vhbuildertools.videobanner

import android.content.Context

/**
 * Holds either a text value or a resource ID.
 */
class TextOrResId {
    val text: String?

    private val resId: Int?

    constructor(text: String) {
        this.text = text
        this.resId = null
    }

    constructor(resId: Int) {
        this.text = null
        this.resId = resId
    }

    fun resolve(context: Context): String {
        // A resId of 0 or below is ignored and text is used instead.
        resId?.takeIf { it > 0 }?.let {
            return context.getString(it)
        }

        // A non-positive resId leaves text null, so the result is an empty string.
        return text ?: ""
    }

    companion object {
        /** A [TextOrResId] holding plain [text], as callers build snackbar messages. */
        @JvmStatic
        @Suppress("FunctionName")
        fun Text(text: String): TextOrResId = TextOrResId(text)
    }
}
