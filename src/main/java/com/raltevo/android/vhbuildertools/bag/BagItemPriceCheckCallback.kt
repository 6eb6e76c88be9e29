/*
 * This callback forms one step of an index-driven pass over unit-price-zero entries. It runs after
 * each removal attempt reports back, then asks checkUnitPriceZeroItems to handle the next index
 * with the same lists and final callback.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address5.BagProductRemoveObject

/**
 * Records a removal error, if any, and continues with the next unit-price-zero item.
 */
internal class BagItemPriceCheckCallback(
    private val viewModel: BagViewModel,
    private val list: ArrayList<BagProductRemoveObject>,
    private val unitPriceZeroList: ArrayList<ApiCartEntry>,
    private val index: Int,
    private val callback: (ArrayList<ApiCartEntry>) -> Unit
) : (Pair<String, Int?>?) -> Unit {
    override fun invoke(error: Pair<String, Int?>?) {
        // A null error means the removal succeeded, so removalError is written only on failure and
        // a later success does not clear it.
        error?.let {
            viewModel.removalError = it
        }
        // Index advances by one, so a callback built with index 2 resumes at 3; this class does no
        // bounds check.
        viewModel.checkUnitPriceZeroItems(
            list,
            unitPriceZeroList,
            index + 1,
            callback
        )
    }
}
