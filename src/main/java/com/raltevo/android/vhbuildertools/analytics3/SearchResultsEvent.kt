/*
 * Reports a search as "view_search_results" with the phrase, the result count as an Int, and the
 * entered text, which defaults to null.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class SearchResultsEvent(
    searchTerm: String,
    resultsReturned: Int,
    textEntered: String? = null
) : AnalyticsEvent(
    name = "view_search_results",
    params = toBundle(
        "Search_Phrase" to searchTerm,
        "Search_Results_Returned" to resultsReturned,
        "Text_Entered" to textEntered
    )
)
