package uk.co.ralvavio.nbrownapp.products.data.search

/** A preview filter, as [FilterFactory.createFilter] makes it; the filter previews call it on the companion. */
fun SearchProductsResponse.Filter.Companion.createFilter(): SearchProductsResponse.Filter =
    FilterFactory.createFilter(this)
