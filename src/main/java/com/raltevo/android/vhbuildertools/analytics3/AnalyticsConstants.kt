package com.raltevo.android.vhbuildertools.analytics3

/** Analytics events without parameters that pages send as they are. */
object AnalyticsConstants {
    /** The product page's carousel scrolled into view. The event name is a guess (nothing in the tree names it). */
    @JvmField
    val PRODUCT_CAROUSEL_VIEWED = AnalyticsEvent("product_carousel_viewed")
}
