package com.raltevo.android.vhbuildertools.util2

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

/**
 * The chrome client of the content web view (screens.contentWebview.ContentWebViewActivity), which
 * shows a page's HTML content. Nothing in the tree says it changes the platform's behaviour, so it
 * keeps every default.
 */
class ContentWebChromeClient : WebChromeClient()

/**
 * The web view client of the content web view; like [ContentWebChromeClient], it keeps the
 * platform's defaults (links in the content load in the same web view).
 */
class ContentWebViewClient : WebViewClient()
