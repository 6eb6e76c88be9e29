/*
 * Each invocation emits the fixed VisibleItemsState into the view model's visibleState flow,
 * suspending as emit requires.
 */
package com.raltevo.android.vhbuildertools.homefeed

class VisibleStateSuspendLambda(
    private val viewModel: HomeFeedViewModel,
    private val visibleState: VisibleItemsState
) {
    suspend operator fun invoke() {
        viewModel.visibleState.emit(visibleState)
    }
}
