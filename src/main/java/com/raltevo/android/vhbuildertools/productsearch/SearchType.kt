package com.raltevo.android.vhbuildertools.productsearch

/**
 * Where a suggestion row on the search screen comes from: the predictive (type-ahead) search, or
 * the user's own recent searches. Predictive rows show the search icon, recent ones a clock.
 */
enum class SearchType {
    PREDICTIVE_SEARCH,
    RECENT_SEARCH
}
