package com.raltevo.android.vhbuildertools.links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** An e-mail address in rendered text; it opens the device's mail app addressed to it. */
class EmailLink(val email: String) : LinkAnnotation() {
    override fun open(context: Context, urlOpener: (Context, String) -> Unit) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can handle mail; nothing to open.
        }
    }
}
