package com.raltevo.android.vhbuildertools.b50

/** A tapped link in rendered text, under the name the HTML renderer uses; see [com.raltevo.android.vhbuildertools.links.LinkAnnotation]. */
typealias WebViewLauncher = com.raltevo.android.vhbuildertools.links.LinkAnnotation
