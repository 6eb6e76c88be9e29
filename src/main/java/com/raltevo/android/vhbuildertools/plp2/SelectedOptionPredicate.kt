/*
 * Predicate that matches a stored filter entry to a facet option by group title, label and count
 * together, so the same label with a different count does not match.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.facets.FacetOption
import com.raltevo.android.vhbuildertools.refinement.FilterOptionAndGroup

class SelectedOptionPredicate(private val groupTitle: String, private val option: FacetOption) : Function1<FilterOptionAndGroup, Boolean> {
    override fun invoke(it: FilterOptionAndGroup): Boolean {
        val inOption = it.option
        return it.group == groupTitle && inOption.label == option.label && inOption.count == option.count
    }
}
