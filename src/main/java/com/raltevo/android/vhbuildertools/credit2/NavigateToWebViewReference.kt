/*
 * Opens a URL in a web view through the application object. The receiver must be a
 * MainApplication, otherwise the cast throws ClassCastException.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.content.Context
import com.raltevo.android.vhbuildertools.compat.CreditCompat
import uk.co.ralvavio.nbrownapp.MainApplication

internal class NavigateToWebViewReference(private val receiver: CreditCompat) : (Context, String) -> Unit {
    override fun invoke(context: Context, url: String) {
        (receiver as MainApplication).navigateToWebView(context, url)
    }
}
