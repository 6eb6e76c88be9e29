/*
 * Opens the configured web URL in the in-app web view activity, using the screen's context and
 * passing false as the flag.
 */
package com.raltevo.android.vhbuildertools.otheramount

import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

class OpenUrlAction(private val screen: OtherAmountFragment) : () -> Unit {
    override fun invoke() {
        UrlWebViewActivity.openUrlWebView(
            screen.requireContext(),
            screen.configProvider.webUrl(),
            false
        )
    }
}
