/*
 * Carries one page of catalogue search results: product tiles and a total count, plus optional
 * sort, facet, pagination, redirect and breadcrumb data. isPagination is the only mutable field,
 * so it can be set after the object is built.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.facets.Breadcrumb
import com.raltevo.android.vhbuildertools.facets.Facet

data class CatalogueSearchResponseObject(
    val productTileModels: List<ProductItem>,
    val totalResults: Int,
    val sortOptions: List<SortOptionObject>? = null,
    val refineOption: List<Facet>? = null,
    val pageUrlForPagination: String? = null,
    val currentPage: Int? = null,
    val pageCount: Int? = null,
    val facetGroupClearUrl: Map<String, String> = mapOf(),
    val redirectUrl: String? = null,
    val selectedFacets: List<Facet> = listOf(),
    var isPagination: Boolean = false,
    val breadcrumbs : List<Breadcrumb>? = null
)
