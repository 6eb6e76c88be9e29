package com.raltevo.android.vhbuildertools.bag2

import com.raltevo.android.vhbuildertools.b50.WebViewLauncher

/** Link click handler that ignores the click. */
internal val NoOpLinkClick: (WebViewLauncher) -> Unit = {}
