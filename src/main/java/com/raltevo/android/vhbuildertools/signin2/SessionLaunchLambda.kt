/*
 * A suspend function that ignores its scope and passes the shared LoginStateHolder's stateFlow,
 * together with a block, to l.c.
 */
package com.raltevo.android.vhbuildertools.signin2

import com.raltevo.android.vhbuildertools.ct.l
import com.raltevo.android.vhbuildertools.loginstate.LoginStateHolder
import kotlinx.coroutines.CoroutineScope
class SessionLaunchLambda(
    private val authManager: AuthManager
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val stateHolder = LoginStateHolder.getInstance()
        l.c(stateHolder.stateFlow) { pair ->
            if (pair.first) {
                authManager.expireSession(pair.second)
            }
        }
    }
}
