package com.raltevo.android.vhbuildertools.helpers

/** Text the checkout's delivery page shows in its labels, kept as plain strings in the page's saved state. */
object DisplayText {

    /** [text] as a label's text. */
    @JvmStatic
    fun from(text: String): String = text
}
