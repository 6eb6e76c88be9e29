/*
 * Suspending wrapper whose run passes the stored list to the callback as is, without itself
 * suspending.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry

/**
 * Hands the collected unit-price-zero items to [callback].
 */
internal class UnitPriceZeroCallbackCoroutine(
    private val callback: (ArrayList<ApiCartEntry>) -> Unit,
    private val unitPriceZeroList: ArrayList<ApiCartEntry>
) {
    suspend fun run() {
        callback(unitPriceZeroList)
    }
}
