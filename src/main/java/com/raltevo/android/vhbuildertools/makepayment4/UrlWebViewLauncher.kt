package com.raltevo.android.vhbuildertools.makepayment4

import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * Callback that opens the default URL web view at the feature flags' url, passing false;
 * requireContext throws if the fragment is not attached.
 */
class UrlWebViewLauncher(
    private val paymentMethodFragment: PaymentMethodFragment
) : Function0<Unit> {
    override fun invoke() {
        UrlWebViewActivity.openUrlWebViewDefault(
            paymentMethodFragment.requireContext(),
            paymentMethodFragment.featureFlags.url,
            false
        )
    }
}
