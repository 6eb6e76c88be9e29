package com.raltevo.android.vhbuildertools.facets

/** The product list's name for a filter group, titled by its name. */
typealias Facet = com.raltevo.android.vhbuildertools.model.RefinementFacet
