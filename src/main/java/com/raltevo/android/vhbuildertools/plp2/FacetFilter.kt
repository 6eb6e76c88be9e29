/*
 * Predicate that matches a filter entry whose group string equals the facet's name exactly; the
 * option itself is not compared.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.facets.Facet
import com.raltevo.android.vhbuildertools.refinement.FilterOptionAndGroup

class FacetFilter(private val facet: Facet) : Function1<FilterOptionAndGroup, Boolean> {
    override fun invoke(it: FilterOptionAndGroup) = it.group == facet.name
}
