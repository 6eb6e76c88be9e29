package com.raltevo.android.vhbuildertools.compat

import android.content.Context

/**
 * What the credit screens need from the application: opening a link (a credit document, say) in
 * the app's web view.
 */
interface CreditCompat {
    fun navigateToWebView(context: Context, url: String)
}
