package com.raltevo.android.vhbuildertools.refinement

import com.raltevo.android.vhbuildertools.a8.f0
import com.raltevo.android.vhbuildertools.model.RefinementFacet

public class FacetDiffCallback : f0<Any>() {
    /**
     * Checks whether both entries are the same facet.
     */
    public override fun a(oldItem: Any, newItem: Any): Boolean {
        // Both casts throw if the list ever holds something other than a RefinementFacet.
        return (oldItem as RefinementFacet) == (newItem as RefinementFacet)
    }

    /**
     * Checks whether both facets have the same name and type.
     */
    override fun b(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as RefinementFacet
        val new = newItem as RefinementFacet
        // Name and type together identify a facet, so options can change without a new identity.
        return old.name == new.name && old.type == new.type
    }

}
