package com.raltevo.android.vhbuildertools.common

/** HTML text as a Spanned (fromHtml). */
typealias HtmlFormatter = com.raltevo.android.vhbuildertools.cart.ActivityUtils
