/*
 * Moves a pass over bag items on to the next index. A non-null error pair is stored as
 * pendingFetchError, overwriting any earlier one. Then fetchItemsFromIndex runs with index + 1 and
 * the same list, so an error never stops the pass.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.BagProductRemoveObject

class NextIndexContinuation(
    private val viewModel: DeliveryCheckoutViewModel,
    private val list: ArrayList<BagProductRemoveObject>,
    private val index: Int
) : Function1<Pair<String, Int>?, Unit> {
    override fun invoke(pair: Pair<String, Int>?) {
        if (pair != null) {
            this.viewModel.pendingFetchError = pair
        }
        this.viewModel.fetchItemsFromIndex(this.index + 1, this.list)
    }
}
