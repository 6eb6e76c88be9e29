/*
 * Opens the URL from the fragment's paymentRepository.webViewUrl() in UrlWebViewActivity, passing
 * false as the third argument. Because it calls requireContext, it must run while the fragment is
 * attached.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

class OpenUrlAction(
    private val fragment: ChooseAmountFragment
) : () -> Unit {
    override fun invoke() {
        UrlWebViewActivity.openUrlWebView(
            fragment.requireContext(),
            fragment.paymentRepository.webViewUrl(),
            false
        )
    }
}
