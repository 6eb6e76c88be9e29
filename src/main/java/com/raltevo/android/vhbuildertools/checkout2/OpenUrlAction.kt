/*
 * Each time it is invoked, opens the URL from the fragment's storeLocatorHelper in
 * UrlWebViewActivity through openUrlWebViewDefault, passing false as its third argument.
 */
package com.raltevo.android.vhbuildertools.checkout2

import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

class OpenUrlAction(
    private val fragment: CheckoutPaymentFragment
) : () -> Unit {
    override fun invoke() {
        UrlWebViewActivity.Companion.openUrlWebViewDefault(
            fragment.requireContext(),
            fragment.storeLocatorHelper.getUrl(),
            false
        )
    }

}
