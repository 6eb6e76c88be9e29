/*
 * Works as a callback that takes a WebViewLauncher and launches it with the stored context. Its
 * delegate sends each URL to CreditCompat's web view navigation.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.content.Context
import com.raltevo.android.vhbuildertools.compat.CreditCompat
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher

class CreditCompatInitializer(
    private val creditCompat: CreditCompat?,
    private val context: Context
) : (WebViewLauncher?) -> Unit {
    override fun invoke(launcher: WebViewLauncher?) {
        // Does nothing when either the compat object or the launcher is null, so callers may pass
        // null.
        if (creditCompat != null && launcher != null) {
            launcher.launch(
                context = context,
                delegate = NavigateToWebViewReference(creditCompat)
            )
        }
    }
}
