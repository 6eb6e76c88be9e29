/*
 * Uses a login flag computed before this runs: for a logged-in user it clears the loading flag in
 * the view model's UI state, and otherwise it finishes the activity.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

internal class LoginOrFinishCoroutine(
    private val isLogin: Boolean,
    private val viewModel: CreditCheckViewModel,
    private val activity: Activity?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isLogin) {
            val uiState = viewModel._uiState
            uiState.value = uiState.value.copy(isLoading = false)
        } else {
            // When the activity is null, nothing happens and isLoading keeps its previous value.
            activity?.finish()
        }
    }
}
