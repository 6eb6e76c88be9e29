package com.raltevo.android.vhbuildertools.semantics

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.annotation.InternalDestinationsApi
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.DestinationSpec

/** Where compose-destinations keeps the way to add destinations of other styles (bottom sheets, animated). */
object DestinationStyleRegistry {
    /** compose-destinations' `additionalAddComposable`: set by the animations module, null without it. */
    @OptIn(InternalDestinationsApi::class)
    val fallbackHandler: (NavGraphBuilder.(
        DestinationSpec<*>,
        NavHostController,
        @Composable DependenciesContainerBuilder<*>.() -> Unit,
        ManualComposableCalls,
    ) -> Unit)?
        get() = com.ramcosta.composedestinations.spec.additionalAddComposable
}
