package com.raltevo.android.vhbuildertools.sorting

/**
 * The Be Inspired look a product appears in, as the product page asks for its carousel: the
 * look's [title] and [subtitle], its [thumbnailUrl] (an image path or URL), the position of the
 * look's tab on the home page's Be Inspired tab ([beInspiredPosition]) and that tab's
 * [tabTitle].
 */
data class BeInspiredRequest(
    val title: String,
    val subtitle: String,
    val thumbnailUrl: String?,
    val beInspiredPosition: Int?,
    val tabTitle: String?,
)
