package com.raltevo.android.vhbuildertools.clicklisteners

import android.view.View
import com.raltevo.android.vhbuildertools.model.RefinementFacet
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import com.raltevo.android.vhbuildertools.plp2.loadProducts

/**
 * A click on a product list's refine sheet bound to a filter [group] and the search [url] the click
 * loads. [action] 2 (the group's clear button, the one action the list binds) clears the group:
 * the results reload from [url], the group's clear URL, and the group's options are no longer
 * counted as selected.
 */
class BoundClickListener(
    private val fragment: ProductListFragment,
    private val url: String?,
    private val group: RefinementFacet,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action != CLEAR_GROUP) return
        val viewModel = fragment.viewModel
        viewModel.selectedOptionValue = url
        viewModel.loadProducts(false)
        viewModel.selectedFilterItems.removeAll { it.group == group.name }
    }

    companion object {
        const val CLEAR_GROUP = 2
    }
}
