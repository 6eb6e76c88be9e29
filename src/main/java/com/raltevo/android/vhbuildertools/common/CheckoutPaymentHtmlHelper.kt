package com.raltevo.android.vhbuildertools.common

/**
 * HTML text as a Spanned (`HtmlHelper.fromHtml(text)`), under the name the payment page imports it by; the
 * same helper as [HtmlFormatter].
 */
typealias HtmlHelper = com.raltevo.android.vhbuildertools.cart.ActivityUtils
