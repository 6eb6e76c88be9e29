package com.raltevo.android.vhbuildertools.links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** A phone number in rendered text; it opens the dialler with the number filled in. */
class PhoneLink(val phoneNumber: String) : LinkAnnotation() {
    override fun open(context: Context, urlOpener: (Context, String) -> Unit) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial; the tap does nothing.
        }
    }
}
