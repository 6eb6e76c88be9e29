package com.raltevo.android.vhbuildertools.productsearch

/**
 * How a search was entered on the search screen, sent with the search analytics event and passed
 * to the product list: typed into the search bar, or picked from the suggestions (predictive or
 * recent searches).
 */
object SearchBarTypeNameConstants {
    const val TYPED = "typed"
    const val SUGGESTION = "suggestion"
}
