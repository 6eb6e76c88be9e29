package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.State
import com.raltevo.android.vhbuildertools.ct.a1
import com.raltevo.android.vhbuildertools.ct.z1
import com.raltevo.android.vhbuildertools.compose2.l0

/**
 * Marks more products as loading and requests the next page once pagination should start.
 */
internal suspend fun l0.paginationTrigger(
    shouldStartPaginate: State<Boolean>,
    isLoadingMoreProductsFlow: a1<Boolean>,
    onPagination: () -> Unit,
) {
    // The loading flag is set before onPagination runs; nothing happens while shouldStartPaginate
    // is false.
    if (shouldStartPaginate.value) {
        (isLoadingMoreProductsFlow as z1<Boolean>).l(true)
        onPagination()
    }
}
