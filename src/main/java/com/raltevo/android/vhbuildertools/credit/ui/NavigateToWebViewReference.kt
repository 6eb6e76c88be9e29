/*
 * Adapts CreditCompat into a (Context, String) function, so it can serve as the WebViewLauncher
 * delegate. Each call passes the context and URL to navigateToWebView.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.content.Context
import com.raltevo.android.vhbuildertools.compat.CreditCompat

class NavigateToWebViewReference(
    private val creditCompat: CreditCompat,
) : (Context, String) -> Unit {

    override fun invoke(context: Context, url: String) {
        creditCompat.navigateToWebView(context, url)
    }
}
