package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.r0.m1

// True when pagination is allowed and the last visible grid item is the last loaded one.
class LoadMoreEnabledLambda(
    private val canPaginate: Boolean,
    private val gridState: m1,
    private val uiState: ProductListState
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // canPaginate is checked before gridState is read. An empty f falls back to -1, so with i
        // at 0, -1 >= -1 still holds.
        return canPaginate && (
            (gridState.h().f.lastOrNull()?.a ?: -1) >=
                gridState.h().i - 1) && !uiState.hasMoreResults
    }
}
