/*
 * Opens an email composer through a mailto URI built from a format resource, the given subject and
 * a message that has the stored address filled in.
 */
package com.raltevo.android.vhbuildertools.needahand

import android.content.Intent
import android.net.Uri
import com.raltevo.android.vhbuildertools.cart.SearchCompanionHolder
import com.raltevo.android.vhbuildertools.injection.StringResources

internal class ComposeEmailHandler(private val fragment: LoyaltyFragment): (String?, String?) -> Unit {
    override fun invoke(subject: String?, message: String?) {
        val address = SearchCompanionHolder.getAddress(fragment.requireContext())?.email
        // The message is itself a format string whose placeholder receives the stored email
        // address. For example, "Reply to %s" gets that address inserted. A null subject, message
        // or address becomes an empty string.
        val mail = String.format(
            fragment.getString(StringResources.MAIL_TO_URI_FORMAT),
            subject ?: "",
            String.format(
                message ?: "",
                address ?: ""
            )
        )
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.type = fragment.getString(StringResources.EMAIL_TEXT_TYPE)
        // Setting the data afterwards clears the type set above
        emailIntent.data = Uri.parse(mail)
        fragment.startActivity(
            emailIntent
        )
    }
}
