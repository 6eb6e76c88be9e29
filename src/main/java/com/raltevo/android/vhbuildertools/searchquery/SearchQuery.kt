package com.raltevo.android.vhbuildertools.searchquery

/**
 * A product search by shop path: a category path (starting with the search config's
 * categoryPrefix) or a search path such as "/search?text=dress". ProductSearchRepository sends it
 * to the search service, with or without its leading slash.
 */
data class SearchQuery(val path: String)
