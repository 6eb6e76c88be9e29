/*
 * Opens a URL in the app's web view screen, passing `false` as the third argument.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.content.Context
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

object OpenUrlAction : Function2<Context, String, Unit> {
    override fun invoke(context: Context, url: String) {
        UrlWebViewActivity.openUrlWebView(context, url, false)
    }
}
