/*
 * Reads once whether the user is logged in, then launches LoginOrFinishCoroutine with that flag in
 * the view model's scope, so the follow-up is tied to the view model's lifetime.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.auth.AuthManagerImpl
import com.raltevo.android.vhbuildertools.auth.LoggedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchLoginCoroutine(private val viewModel: CreditCheckViewModel, private val activity: Activity?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The auth manager must be an AuthManagerImpl for this cast to work; the auth state is
        // sampled here once and is not observed afterwards.
        val isLogin =
            (viewModel.authManager as AuthManagerImpl).authState.value is LoggedIn
        viewModel.viewModelScope.launch(block = LoginOrFinishCoroutine(isLogin, viewModel, activity))
    }
}
