package com.raltevo.android.vhbuildertools.signin2

import android.content.Context
import com.raltevo.android.vhbuildertools.compose2.l0

class ReloginLambda(
    private val authManager: AuthManager,
    private val context: Context
) : suspend (l0) -> Unit {
    override suspend operator fun invoke(scope: l0) {
        // The scope is unused; softLogin gets true and a null third argument.
        authManager.softLogin(context, true, null)
    }
}
