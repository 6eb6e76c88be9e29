package com.raltevo.android.vhbuildertools.mo

import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p
import com.ramcosta.composedestinations.spec.NavHostEngine
/** R8's AnimatedNavHostEngineKt (Compose Destinations): [a] is `rememberAnimatedNavHostEngine()` with every default (it shows bottom-sheet destinations too). */
object b {
    @JvmStatic
    @OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
    fun a(composer: p): NavHostEngine = callComposableForResult(composer) { rememberAnimatedNavHostEngine() }
}
