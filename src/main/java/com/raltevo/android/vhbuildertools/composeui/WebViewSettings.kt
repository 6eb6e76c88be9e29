package com.raltevo.android.vhbuildertools.composeui

import android.webkit.CookieManager
import android.webkit.WebView

/**
 * The settings the app's web views share, applied once their JavaScript is switched on (the URL web
 * view and the content web view call it right after `javaScriptEnabled = true`): the pages of the
 * brand's site keep the customer's session in cookies, which ey.WebViewCookieJar shares with the
 * app's own requests, so the web view accepts cookies, third-party ones included.
 * Guess: nothing in the tree says which settings the shrunk original applied; these are the ones
 * the pages' session implies.
 */
fun applyWebSettings(webView: WebView) {
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.setAcceptThirdPartyCookies(webView, true)
}

/** [applyWebSettings] on this web view, as the content web view calls it. */
fun WebView.configureWebView() = applyWebSettings(this)
