package com.raltevo.android.vhbuildertools.links

import android.content.Context

/**
 * A link tapped in rendered text (an e-mail address, a web address or a phone number; also known
 * as `b50.WebViewLauncher`). [open] follows it: web addresses through the given opener (the app's
 * web view), the others through the device's mail or phone app.
 */
sealed class LinkAnnotation {

    /** Follows the link from [context]; a web address is handed to [urlOpener]. */
    abstract fun open(context: Context, urlOpener: (Context, String) -> Unit)

    /** [open] under the name the credit screens use. */
    fun launch(context: Context, delegate: (Context, String) -> Unit) = open(context, delegate)
}
