package com.raltevo.android.vhbuildertools.checkout.holders

import com.raltevo.android.vhbuildertools.plp2.PlpViewModel
import java.util.WeakHashMap

private val selectedFacets = WeakHashMap<PlpViewModel, String?>()

/**
 * The id of the facet option last tapped on the product list (ClickDispatcher case 19 sets it).
 * Kept per view model; nothing in the tree reads it yet, and setting it starts no search.
 */
var PlpViewModel.selectedFacet: String?
    get() = selectedFacets[this]
    set(value) {
        selectedFacets[this] = value
    }
