package com.raltevo.android.vhbuildertools.searchapi

/** The search service's answer as it arrives (network.NetworkClient's `SearchUrlService.search`). */
typealias SearchResponse = uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
