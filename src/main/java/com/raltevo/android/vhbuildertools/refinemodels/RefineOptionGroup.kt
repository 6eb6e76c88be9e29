package com.raltevo.android.vhbuildertools.refinemodels

import com.raltevo.android.vhbuildertools.model.RefinementFacet

/** The product list's name for a filter group. */
typealias RefineOptionGroup = RefinementFacet
