package com.raltevo.android.vhbuildertools.signin2

import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.compose2.l0

class ProfileFetchLambda : suspend (l0) -> Any? {
    override suspend operator fun invoke(scope: l0): Any? {
        // The result of awaitUxInit is returned untyped, as it comes.
        return AppContextHolder.getApplication().awaitUxInit()
    }
}
