package com.raltevo.android.vhbuildertools.clicklisteners

import android.view.View
import com.raltevo.android.vhbuildertools.model.RefinementOption
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import com.raltevo.android.vhbuildertools.plp2.selectedGroupName

/**
 * A click on a product list's refine sheet bound to one filter [option]. [action] 19 (the radio
 * buttons of a single-choice group, the one action the list binds) toggles the option within the
 * group whose options are open.
 */
class IndexedClickListener(
    private val action: Int,
    private val fragment: ProductListFragment,
    private val option: RefinementOption
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action != TOGGLE_GROUP_OPTION) return
        val viewModel = fragment.viewModel
        viewModel.toggleFilterOption(viewModel.selectedGroupName.orEmpty(), option)
    }

    companion object {
        const val TOGGLE_GROUP_OPTION = 19
    }
}
