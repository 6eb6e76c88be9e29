package com.raltevo.android.vhbuildertools.cart

/** The companion held by [WishlistCompanionHolder]: resolves image paths against the base URL. */
class ImageUrlResolver(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    /** As the top-level [resolveUrl]: values that don't start with "http" get the base URL in front. */
    fun resolveUrl(value: String?): String = com.raltevo.android.vhbuildertools.cart.resolveUrl(value)

    companion object {
        /** As the top-level [resolveUrl], for callers that name the class. */
        fun resolveUrl(value: String?): String = com.raltevo.android.vhbuildertools.cart.resolveUrl(value)
    }
}
