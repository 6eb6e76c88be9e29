package com.raltevo.android.vhbuildertools.credit.ui

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.auth.AuthRepositoryImpl
import com.raltevo.android.vhbuildertools.auth.AuthState
import kotlinx.coroutines.launch

/**
 * Reads the current auth state and launches the follow-up coroutine in the view model scope.
 */
class ContinueSetupCoroutine(
    private val viewModel: CreditAgreementViewModel,
    private val activity: Activity?,
) {
    suspend operator fun invoke() {
        val isLoggedIn =
            (viewModel.authRepo as AuthRepositoryImpl).state.value is AuthState
        // Launched in the view model scope, so invoke returns at once and the follow-up outlives
        // the caller; the login flag is read once, before launch.
        viewModel.viewModelScope.launch {
            viewModel.loginOrFinish(isLoggedIn, activity)
        }
    }
}
