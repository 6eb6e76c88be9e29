/*
 * Builds a placeholder filter group of type list whose twenty filters each come from
 * FilterFactory, each with its own random count.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

object FilterGroupFactory {
    fun createFilterGroup(): SearchProductsResponse.FilterGroup {
        return SearchProductsResponse.FilterGroup(
            name = "Group",
            internalType = "list",
            filters = (1..20).map { FilterFactory.createFilter(SearchProductsResponse.Filter.Companion) } // Create 20 dummy filters
        )
    }
}
