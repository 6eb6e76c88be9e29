/*
 * Builds one placeholder search filter with a fixed name, an empty url, no selection and a random
 * product count.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

object FilterFactory {
    fun createFilter(companion: SearchProductsResponse.Filter.Companion): SearchProductsResponse.Filter {
        return SearchProductsResponse.Filter(
            name = "Filter",
            numProducts = (1..999).random(),
            url = "",
                isSelected = false,
                )
    }
}
