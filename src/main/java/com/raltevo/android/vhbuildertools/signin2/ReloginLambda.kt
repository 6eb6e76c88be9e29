/*
 * A suspend function of CoroutineScope that ignores its scope and calls softLogin on the given
 * AuthManager with its context, true and null.
 */
package com.raltevo.android.vhbuildertools.signin2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
class ReloginLambda(
    private val authManager: AuthManager,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        authManager.softLogin(context, true, null)
    }
}
