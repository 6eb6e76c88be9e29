/*
 * Adapts an optional compat object into a callback that opens a web view through the given
 * launcher, doing nothing unless both values are present.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.content.Context
import com.raltevo.android.vhbuildertools.compat.CreditCompat
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher

@Suppress("FunctionName")
class CreditCompatLauncher(
    private val creditCompat: CreditCompat?,
    private val context: Context,
) : (WebViewLauncher?) -> Unit {

    override fun invoke(webViewLauncher: WebViewLauncher?) {
        // Either value being null makes the call a silent no-op.
        if (creditCompat != null && webViewLauncher != null) {
            webViewLauncher.open(context, NavigateToWebViewReference(creditCompat))
        }
    }
}
