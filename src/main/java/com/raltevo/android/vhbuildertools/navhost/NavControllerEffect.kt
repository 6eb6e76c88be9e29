package com.raltevo.android.vhbuildertools.navhost

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.raltevo.android.vhbuildertools.p7.y1
import com.ramcosta.composedestinations.utils.NavGraphRegistry

/** NavGraphEffect's effect: when the host leaves (or gets another controller) the controller's graphs are dropped. */
class NavControllerEffect(private val navController: y1) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { NavGraphRegistry.removeGraph(navController.hostController) }
}
