package com.raltevo.android.vhbuildertools.signin2

import android.content.Context
import com.raltevo.android.vhbuildertools.et.v
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.compose2.m0
import kotlinx.coroutines.CoroutineScope

class ValidateSessionLambda(
    private val authManager: AuthManager,
    private val context: Context?,
    private val onResult: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The session check finishes in this coroutine before the result is handed off.
        val result = authManager.hasValidSession(context, true)
        // Report the result on the main dispatcher
        c.q(m0.a(v.a)) {
            // onResult receives the value hasValidSession returned (null counts as no session).
            this@ValidateSessionLambda.onResult(result == true)
        }
    }
}
