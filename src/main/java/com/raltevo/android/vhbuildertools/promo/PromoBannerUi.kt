package com.raltevo.android.vhbuildertools.promo

/**
 * The offer banner a product list shows: the offer's [title], the [code] the user copies, and
 * the link to the offer's [terms].
 */
data class PromoBannerUi(
    val title: String,
    val code: String,
    val terms: String
) {
    /** The offer code under the name the banner's copy action reads it by. */
    val promoCode: String get() = code
}
