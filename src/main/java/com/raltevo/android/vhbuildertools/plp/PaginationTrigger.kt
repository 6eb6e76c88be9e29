package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.State
import com.raltevo.android.vhbuildertools.ct.z1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
/**
 * Marks more products as loading and requests the next page once pagination should start.
 */
internal suspend fun CoroutineScope.paginationTrigger(
    shouldStartPaginate: State<Boolean>,
    isLoadingMoreProductsFlow: StateFlow<Boolean>,
    onPagination: () -> Unit,
) {
    // The loading flag is set before onPagination runs; nothing happens while shouldStartPaginate
    // is false.
    if (shouldStartPaginate.value) {
        (isLoadingMoreProductsFlow as z1<Boolean>).l(true)
        onPagination()
    }
}
