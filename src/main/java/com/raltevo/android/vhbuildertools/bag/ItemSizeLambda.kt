/*
 * Forwards a size picked for a bag item to the view model, together with the fragment's activity.
 */
package com.raltevo.android.vhbuildertools.bag

class ItemSizeLambda(
    private val fragment: BagFragment
) : (BagItem, String) -> Unit {
    override fun invoke(
        item: BagItem,
        size: String
    ) {
        // requireActivity throws if the fragment is not attached to an activity when the size is
        // chosen.
        fragment.viewModel.changeSize(
            item,
            size,
            fragment.requireActivity()
        )
    }
}
