package com.raltevo.android.vhbuildertools.facets

import com.raltevo.android.vhbuildertools.filters.FilterSection

/** The product list's name for a filter group (its "see all" row hands one on). */
typealias FacetGroup = FilterSection
