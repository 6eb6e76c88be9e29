package com.raltevo.android.vhbuildertools.urlwebview

import com.raltevo.android.vhbuildertools.composeui.applyWebSettings

import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/** Configures the web view and loads the target url passed in the intent. */
fun UrlWebViewActivity.setupWebView() {
    binding.webView.getSettings().setJavaScriptEnabled(true)
    applyWebSettings(binding.webView)
    // 1 is MIXED_CONTENT_NEVER_ALLOW.
    binding.webView.getSettings().setMixedContentMode(1)
    binding.webView.getSettings().setDomStorageEnabled(true)
    // 2 is LAYER_TYPE_HARDWARE.
    binding.webView.setLayerType(2, null)
    binding.webView.getSettings().setLoadWithOverviewMode(true)
    binding.webView.setWebViewClient(UrlWebViewClient(this))
    var stringExtra: String = intent.getStringExtra("urlTarget") ?: ""
    // Prepend the default scheme when the target starts with none of the allowed ones
    if (stringExtra.length > 0 && UrlWebViewActivity.allowedSchemes.none { stringExtra.startsWith(it) }) {
        // An empty target is left empty.
        stringExtra = UrlWebViewActivity.allowedSchemes[0] + stringExtra
    }
    redirectUrl = if (stringExtra.startsWith("http://")) {
        stringExtra.replaceFirst("http://", "https://")
    } else {
        stringExtra
    }
    // The page print script calls this "printHandler" name. It is registered before loadUrl so the
    // first page can see it.
    binding.webView.addJavascriptInterface(PrintInterface(this), "printHandler")
    binding.webView.loadUrl(redirectUrl)
}
