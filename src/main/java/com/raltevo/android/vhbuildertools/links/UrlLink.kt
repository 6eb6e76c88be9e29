package com.raltevo.android.vhbuildertools.links

import android.content.Context

/** A web address in rendered text; it opens through the opener the screen gives. */
class UrlLink(val url: String) : LinkAnnotation() {
    override fun open(context: Context, urlOpener: (Context, String) -> Unit) {
        urlOpener(context, url)
    }
}
