package com.raltevo.android.vhbuildertools.deeplink

import android.net.Uri

/**
 * The deep-link paths the app recognises (the patterns of UriSanitizer.kt) and its query
 * clean-up, as the main screen and the in-app link handler reach them.
 */
object UriSanitizer {
    val bagPatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.bagPatterns
    val beInspiredPatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.beInspiredPatterns
    val closeAccountPatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.closeAccountPatterns
    val freeFormatPagePatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.freeFormatPagePatterns
    val homePatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.homePatterns
    val influencerPatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.influencerPatterns
    val loyaltyPatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.loyaltyPatterns
    val makeAPaymentPatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.makeAPaymentPatterns
    val pagePatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.pagePatterns
    val productPatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.productPatterns
    val shopCategoryPatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.shopCategoryPatterns
    val wishlistPatterns: List<Regex> get() = com.raltevo.android.vhbuildertools.deeplink.wishlistPatterns

    /** [uri]'s path and query, re-encoded, without the parameters named in [paramsToRemove]. */
    @JvmStatic
    fun stripQueryParams(paramsToRemove: List<String>, uri: Uri): String = sanitize(paramsToRemove, uri)

    /** [stripQueryParams]. */
    @JvmStatic
    fun stripQueryParameters(paramsToRemove: List<String>, uri: Uri): String = sanitize(paramsToRemove, uri)
}
