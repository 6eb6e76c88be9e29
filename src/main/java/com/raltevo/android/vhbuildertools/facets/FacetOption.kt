package com.raltevo.android.vhbuildertools.facets

import com.raltevo.android.vhbuildertools.model.RefinementOption

/** The product list's name for one value of a filter group. */
typealias FacetOption = RefinementOption
