package com.raltevo.android.vhbuildertools.mo

import com.ramcosta.composedestinations.rememberNavHostEngine
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.lo.f

/** R8's DefaultNavHostEngineKt (Compose Destinations): [a] is `rememberNavHostEngine()` with every default. */
object b {
    @JvmStatic
    fun a(composer: p): f = callComposableForResult(composer) { rememberNavHostEngine() }
}
