package com.raltevo.android.vhbuildertools.refine

import com.raltevo.android.vhbuildertools.productmodels.SortOptionObject
import com.raltevo.android.vhbuildertools.refinement.RefinementFacetAdapter

/**
 * The refine (filter and sort) sheet's state on a product list: the adapter listing the filter
 * groups, set once the screen's view exists, and the sort options of the latest results, which the
 * sort sheet offers.
 */
class RefineState {
    var refineListAdapter: RefinementFacetAdapter? = null

    val sortOptions: MutableList<SortOptionObject> = mutableListOf()
}
