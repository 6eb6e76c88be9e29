package com.raltevo.android.vhbuildertools.sort

import com.raltevo.android.vhbuildertools.model.RefinementFacet

/**
 * A filter group as the refine list's "see all" handler receives it (the group whose options are
 * opened): the search service's [RefinementFacet].
 */
typealias SortOption = RefinementFacet
