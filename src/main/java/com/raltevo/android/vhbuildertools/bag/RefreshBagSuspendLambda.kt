/*
 * Reloads the bag's cart through the fragment's repository with a RefreshCallback, first resetting
 * the last refresh time when a forced refresh is requested.
 */
package com.raltevo.android.vhbuildertools.bag

class RefreshBagSuspendLambda(
    private val forceRefresh: Boolean,
    private val fragment: BagFragment,
    private val isRetry: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (forceRefresh) {
            // Setting lastRefreshTime to 0 makes the last load look as old as possible before
            // loadCart runs.
            fragment.cartRepository.lastRefreshTime = 0L
        }
        // Cached data is always updated, and full data is requested only when the user is not
        // logged in.
        fragment.cartRepository.loadCart(
            RefreshCallback(fragment, isRetry),
            fragment.viewModel.loggingEnabled,
            updateCachedData = true,
            fullData = !fragment.loginUserHelper.isLoggedIn()
        )
    }
}
