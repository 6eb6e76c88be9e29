package com.raltevo.android.vhbuildertools.filters

import com.raltevo.android.vhbuildertools.model.RefinementFacet

/** The filter sheet's name for a filter group. */
typealias FilterSection = RefinementFacet
