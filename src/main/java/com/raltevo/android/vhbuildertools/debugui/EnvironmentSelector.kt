package com.raltevo.android.vhbuildertools.debugui

import com.raltevo.android.vhbuildertools.environment.DebugUtilsUiState
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.producttile.EnvironmentList

/**
 * The environment choice of the debug screen: its title and a dropdown of the environments; a pick
 * goes to [onSelectEnvironment] (the card of [EnvironmentList]).
 */
internal fun EnvironmentSelector(
    uiState: DebugUtilsUiState,
    onSelectEnvironment: (Environment) -> Unit,
    composer: p,
    changed: Int
) {
    EnvironmentList(uiState, onSelectEnvironment, composer, changed)
}
