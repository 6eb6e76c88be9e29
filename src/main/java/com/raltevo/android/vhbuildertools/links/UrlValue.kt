package com.raltevo.android.vhbuildertools.links

/** The search URL of a product-list filter or sort option, applied when the option is chosen. */
data class UrlValue(val url: String)
