/*
 * A suspend function of CoroutineScope that ignores its scope and returns the result of
 * awaitUxInit on the application from AppContextHolder.
 */
package com.raltevo.android.vhbuildertools.signin2

import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import kotlinx.coroutines.CoroutineScope
class ProfileFetchLambda : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return AppContextHolder.getApplication().awaitUxInit()
    }
}
