package com.raltevo.android.vhbuildertools.cart

/**
 * The deep-link paths [DeepLinkHandler] routes by, parsed with Gson from the remote-config value
 * "deeplink_paths". Each list holds path fragments of one destination (matched as substrings of
 * the lowercased link); [regexPaths] holds patterns whose first capture group is a product id.
 * A list missing from the JSON stays null and never matches.
 */
data class DeepLinkConfig(
    val homePaths: List<String>? = null,
    val makePaymentPaths: List<String>? = null,
    val loyaltyPaths: List<String>? = null,
    val closeAccountPaths: List<String>? = null,
    val productPaths: List<String>? = null,
    val returnToMainPaths: List<String>? = null,
    val goToMainPaths: List<String>? = null,
    val pagePaths: List<String>? = null,
    val beInspiredPaths: List<String>? = null,
    val influencerPaths: List<String>? = null,
    val freeFormatPaths: List<String>? = null,
    val plpPaths: List<String>? = null,
    val searchPaths: List<String>? = null,
    val regexPaths: List<String>? = null,
)
