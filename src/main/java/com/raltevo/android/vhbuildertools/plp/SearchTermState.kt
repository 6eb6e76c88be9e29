/*
 * A UI state variant that carries only a search term string.
 */
package com.raltevo.android.vhbuildertools.plp

class SearchTermState(
    val searchTerm: String
) : ProductListUiState()
