package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher

/** Opens the page a checkout continues on, as the page opens its checkout URL. */
class CheckoutUrlObserver(private val fragment: BagFragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (!url.isNullOrEmpty() && fragment.isAdded) {
            UrlWebViewLauncher.openUrlWebView(fragment.requireContext(), url, true)
        }
    }
}
